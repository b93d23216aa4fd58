/*
 * Handles the gm command, which switches a game mode chosen by the digits 0 to 3, either for the
 * sending player or for a named online player. With one argument the sender's own mode changes,
 * and they get a framed chat banner, a sound, and a title with subtitle sent straight over their
 * connection as server packets. With two arguments the second names the target, whose mode changes
 * while the sender alone gets a short confirmation and a sound. Wrong argument counts, a missing
 * permission and console senders each get a short boxed reply instead.
 */
package Commands;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

/**
 * Holds no fields, so one registered instance can serve every call without carrying anything
 * between them.
 */
public class Gamemode implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {

		// p stays null for a console sender; each later use of p sits inside the Player check
		// below, so that null is never dereferenced.
		Player p = sender instanceof Player ? (Player) sender : null;

		// getName gives the command's registered name rather than the typed label, so an alias of
		// gm still reaches this branch; any other command sent to this executor skips everything
		// and simply returns true.
		if(cmd.getName().equalsIgnoreCase("gm")){
			if(sender instanceof Player){

				// The same main.gamemode permission guards both the self form and the other-player
				// form.
				if(p.hasPermission("main.gamemode")){

					// One argument changes the sender's own mode; a value other than 0 to 3
					// matches none of the four branches and leaves this block with no message and
					// no change.
					if(args.length == 1){
						
						//Survival
						if(args[0].equalsIgnoreCase("0")){
							// The mode is picked by comparing the argument to a digit string, not
							// by parsing a number, so "00" or " 1" matches no branch.
							p.sendMessage("§2§l=====§a§l=====§2§l=====§a§l=====§2§l=====§a§l=====");
							p.sendMessage("§7                                                    ");
							p.sendMessage("§2§l                   Survival                       ");
							p.sendMessage("§7                                                    ");
							p.sendMessage("§7         You are now in §a§lsurvival §7mode         ");
							p.sendMessage("§7                                                    ");
							p.sendMessage("§7                                                    ");
							p.sendMessage("§a§l=====§2§l=====§a§l=====§2§l=====§a§l=====§2§l=====");
							// The mode is changed after the banner lines are queued, and the sound
							// plays at the player's own position with volume 2 and pitch 1.
							p.setGameMode(GameMode.SURVIVAL);
							p.playSound(p.getLocation(), Sound.VILLAGER_HIT, 2, 1);

							//Setting the title, PACKET

							PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, 
									IChatBaseComponent.ChatSerializer.a("{\"text\":\"§a§lSurvival\"}"));
							// The title and subtitle, like the chat lines above, go only to the sender.
							PacketPlayOutTitle subtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, 
									IChatBaseComponent.ChatSerializer.a("{\"text\":\"§7You are in §a§lSurvival §7mode!\"}"));

							//Sending Packets to the player
							
							((CraftPlayer)p).getHandle().playerConnection.sendPacket(title);
							((CraftPlayer)p).getHandle().playerConnection.sendPacket(subtitle);
							// Returning here skips the other mode branches and reaches the same
							// result as the final return true.
							return true;
						}
						
						
						
						
						//Creative
						else if(args[0].equalsIgnoreCase("1")){
							p.sendMessage("§c§l=====§4§l=====§c§l=====§4§l=====§c§l=====§4§l=====");
							p.sendMessage("§7                                                    ");
							p.sendMessage("§c§l                   Creative                       ");
							p.sendMessage("§7                                                    ");
							p.sendMessage("§7         You are now in §c§lCreative §7mode         ");
							p.sendMessage("§7                                                    ");
							p.sendMessage("§7                                                    ");
							p.sendMessage("§4§l=====§c§l=====§4§l=====§c§l=====§4§l=====§c§l=====");
							// Each mode keeps its own colours and sound, here VILLAGER_YES, so the
							// player can tell the modes apart by ear as well as by colour.
							p.setGameMode(GameMode.CREATIVE);
							p.playSound(p.getLocation(), Sound.VILLAGER_YES, 2, 1);

							//Setting the title, PACKET

							PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, 
									IChatBaseComponent.ChatSerializer.a("{\"text\":\"§c§lCreative\"}"));
							// Built and sent just as in the survival branch, with only the text
							// and colour changed.
							PacketPlayOutTitle subtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, 
									IChatBaseComponent.ChatSerializer.a("{\"text\":\"§7You are in §ccreative §7mode!\"}"));

							//Sending Packets to the player
							
							((CraftPlayer)p).getHandle().playerConnection.sendPacket(title);
							((CraftPlayer)p).getHandle().playerConnection.sendPacket(subtitle);
							return true;
						}
						
						
						
						//Adventure
						else if(args[0].equalsIgnoreCase("2")){
							p.sendMessage("§3§l=====§9§l=====§3§l=====§9§l=====§3§l=====§9§l=====");
							p.sendMessage("§7                                                    ");
							p.sendMessage("§3§l                   Adventure                      ");
							p.sendMessage("§7                                                    ");
							p.sendMessage("§7        You are now in §3§lAdventure §7mode         ");
							p.sendMessage("§7                                                    ");
							p.sendMessage("§7                                                    ");
							p.sendMessage("§9§l=====§3§l=====§9§l=====§3§l=====§9§l=====§3§l=====");
							// Adventure pairs with VILLAGER_NO, while survival uses VILLAGER_HIT.
							p.setGameMode(GameMode.ADVENTURE);
							p.playSound(p.getLocation(), Sound.VILLAGER_NO, 2, 1);

							//Setting the title, PACKET

							PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, 
									IChatBaseComponent.ChatSerializer.a("{\"text\":\"§3§lAdventure\"}"));
							PacketPlayOutTitle subtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, 
									IChatBaseComponent.ChatSerializer.a("{\"text\":\"§7You are now in §3§ladventure §7mode!\"}"));

							//Sending Packets to the player
							
							((CraftPlayer)p).getHandle().playerConnection.sendPacket(title);
							((CraftPlayer)p).getHandle().playerConnection.sendPacket(subtitle);
							return true;
						}
						
						
						
						
						//Spectator
						else if(args[0].equalsIgnoreCase("3")){
							p.sendMessage("§d§l=====§5§l=====§d§l=====§5§l=====§d§l=====§5§l=====");
							p.sendMessage("§7                                                    ");
							p.sendMessage("§d§l                   Spectator                      ");
							p.sendMessage("§7                                                    ");
							p.sendMessage("§7        You are now in §d§lspectator §7mode         ");
							p.sendMessage("§7                                                    ");
							p.sendMessage("§7                                                    ");
							p.sendMessage("§5§l=====§d§l=====§5§l=====§d§l=====§5§l=====§d§l=====");
							// Spectator is the only mode here that plays LEVEL_UP instead of a
							// villager sound.
							p.setGameMode(GameMode.SPECTATOR);
							p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 1);

							//Setting the title, PACKET

							PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, 
									IChatBaseComponent.ChatSerializer.a("{\"text\":\"§d§lSpectator\"}"));
							PacketPlayOutTitle subtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, 
									IChatBaseComponent.ChatSerializer.a("{\"text\":\"§7You are now in §d§lspectator §7mode!\"}"));

							//Sending Packets to the player
							
							((CraftPlayer)p).getHandle().playerConnection.sendPacket(title);
							((CraftPlayer)p).getHandle().playerConnection.sendPacket(subtitle);
							return true;
						}
						}else if(args.length == 2){
						// Bukkit.getPlayer gives null when no online player matches the name,
						// which leads to the Player not found reply; the lookup is then run a
						// second time to fetch the target itself.
						if(Bukkit.getPlayer(args[1]) != null){
							
							Player target = Bukkit.getPlayer(args[1]);
							
							// In this form the target gets no chat text or sound of their own, and
							// a digit outside 0 to 3 changes nothing and prints nothing.
							if(args[0].equalsIgnoreCase("0")){
								
								p.sendMessage("§7                               ");
								p.sendMessage("§a§l           Survival          ");
								p.sendMessage("§7 You have changed the gamemode of");
								// The target's name comes from the Player object, not from
								// args[1], so the sender sees the name as the server stores it.
								p.sendMessage("         §2 "+target.getName()+"§2!   ");
								p.sendMessage("§7                             ");
								target.setGameMode(GameMode.SURVIVAL);
								// The sound plays at the sender's location, not the target's,
								// because it confirms the action to the sender.
								p.playSound(p.getLocation(), Sound.VILLAGER_HIT, 2, 1);

							
							
							
							
							}else if(args[0].equalsIgnoreCase("1")){
								p.sendMessage("§7                               ");
								p.sendMessage("§c§l           Creative          ");
								p.sendMessage("§7 You have changed the gamemode of");
								p.sendMessage("         §e "+target.getName()+"§e!   ");
								p.sendMessage("§7                             ");
								target.setGameMode(GameMode.CREATIVE);
								p.playSound(p.getLocation(), Sound.VILLAGER_YES, 2, 1);
							
							}else if(args[0].equalsIgnoreCase("2")){
								p.sendMessage("§7                               ");
								p.sendMessage("§3§l          Adventure          ");
								p.sendMessage("§7 You have changed the gamemode of");
								p.sendMessage("         §9 "+target.getName()+"§9!   ");
								p.sendMessage("§7                             ");
								target.setGameMode(GameMode.ADVENTURE);
								p.playSound(p.getLocation(), Sound.VILLAGER_NO, 2, 1);
							
							}else if(args[0].equalsIgnoreCase("3")){
								p.sendMessage("§7                               ");
								p.sendMessage("§d§l           Spectator          ");
								p.sendMessage("§7 You have changed the gamemode of");
								p.sendMessage("         §5 "+target.getName()+"§5!   ");
								p.sendMessage("§7                             ");
								target.setGameMode(GameMode.SPECTATOR);
								p.playSound(p.getLocation(), Sound.LEVEL_UP, 2, 1);
							}
							
							
							
							
							
							
						}else {
							// Reached when no online player matches the second argument; no mode
							// is changed.
							p.sendMessage("§7                               ");
							p.sendMessage("§c§l           Mode              ");
							p.sendMessage("§7                               ");
							p.sendMessage("§7       Player not found!       ");
							p.sendMessage("§7                               ");
							
						}
						
					}else{
						// Reached when the argument count is neither one nor two, including no
						// arguments at all.
						p.sendMessage("§7                               ");
						p.sendMessage("§c§l           Mode              ");
						p.sendMessage("§7                               ");
						p.sendMessage("§7      Gamemode not found!      ");
						p.sendMessage("§7                               ");
					}
					//If doesn't have permission
				}else {
					// Shown to a player without main.gamemode, whatever arguments they gave.
					p.sendMessage("§7                               ");
					p.sendMessage("§c§l           Mode              ");
					p.sendMessage("§7                               ");
					p.sendMessage("§c§l(!) You do NOT have permissions! (!)");
					p.sendMessage("§7                               ");
				}
				//is NOT player
			}else{
				// Console and other non-player senders get the same no-permission text a player
				// would, so neither form of the command works from the console.
				sender.sendMessage("§7                               ");
				sender.sendMessage("§c§l           Mode              ");
				sender.sendMessage("§7                               ");
				sender.sendMessage("§c§l(!) You do NOT have permissions! (!)");
				sender.sendMessage("§7                               ");
			}
		}
		// Returning true tells Bukkit the command was handled, so it never prints the usage text
		// from plugin.yml.
		return true;
	}
}
