/*
 * Saves the sending player's current location under the key "main" through LocationAPI, then
 * announces it. The sender gets a chat banner and a sound, while every online player gets a title,
 * a subtitle and a burst of smoke particles at the player's position, all sent as raw server
 * packets. Non-player senders are turned away first, and the save happens only with the
 * main.setmain permission and no arguments.
 */
package Commands;

import Methods.LocationAPI;

import net.minecraft.server.v1_8_R3.EnumParticle;
import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;
import net.minecraft.server.v1_8_R3.PacketPlayOutWorldParticles;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class SetSpawn implements CommandExecutor{
StringBuilder str = new StringBuilder();
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {

		// Only a player has a location to save.
		if(!(sender instanceof Player)){
			sender.sendMessage("§c§l(!) Only players can set the Main! (!)");
			return true;
		}
		// This cast cannot fail, because every non-player sender has already returned above.
		Player player = (Player) sender;

		if(player.hasPermission("main.setmain")){
			// Any argument at all skips the save and falls through to the usage reply.
			if(args.length == 0){

				//Mandare al metodo per il salvataggio la location di arrivo del player


				LocationAPI.setLocation(player.getLocation(), "main");
				player.sendMessage("§6§l=====§e§l=====§6§l=====§e§l=====§6§l=====§e§l=====");
				player.sendMessage("§7                                                    ");
				player.sendMessage("§6§l                    Main§e§l+                     ");
				player.sendMessage("§7                                                    ");
				player.sendMessage("§e§l           Your Main has been set!                ");
				player.sendMessage("§8              Plugin by _crafter01_                 ");
				player.sendMessage("§7                                                    ");
				player.sendMessage("§6§l=====§e§l=====§6§l=====§e§l=====§6§l=====§e§l=====");

				// The sound is played only for the sender, unlike the title and particles, which
				// go to everyone online.
				player.playSound(player.getLocation(), Sound.EXPLODE, 2, 1);
				//Setting the title, PACKET

				PacketPlayOutTitle title = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, 
						IChatBaseComponent.ChatSerializer.a("{\"text\":\"§6§lSet!\"}"));
				PacketPlayOutTitle subtitle = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, 
						IChatBaseComponent.ChatSerializer.a("{\"text\":\"§e+ §7The Main has been set! §e+\"}"));

				//Sending Packets to online players

				for(Player all : Bukkit.getOnlinePlayers()){

					((CraftPlayer)all).getHandle().playerConnection.sendPacket(title);
					((CraftPlayer)all).getHandle().playerConnection.sendPacket(subtitle);
				}

				//Sending the smoke particles at the player's location to online players

				PacketPlayOutWorldParticles smokeParticles = new PacketPlayOutWorldParticles(EnumParticle.SMOKE_NORMAL, 
						true,
						(float) (player.getLocation().getX()),
						(float) (player.getLocation().getY()),
						(float) (player.getLocation().getZ()),
						0.0f,
						0.0f,
						0.0f,
						0.1f,
						500,
						new int[0]);

				// One particle packet is built and reused for each online player; it holds the
				// position as floats with zero offset on each axis, speed 0.1 and a count of 500.
				for(Player all : Bukkit.getOnlinePlayers()){

					((CraftPlayer)all).getHandle().playerConnection.sendPacket(smokeParticles);
				}


				return true;
			}
			// Reached only when arguments were given; nothing is saved.
			player.sendMessage("§7                              ");
			player.sendMessage("§c§l           Main             ");
			player.sendMessage("§7                              ");
			player.sendMessage("§7           Use: /main         ");
			player.sendMessage("§7                              ");

			//No permissions
		}else {
			// Shown to a player without main.setmain; the location is left as it was.
			player.sendMessage("§6§l=====§e§l=====§6§l=====§e§l=====§6§l=====§e§l=====");
			player.sendMessage("§7                                                    ");
			player.sendMessage("§6§l                    Main§e§l+                     ");
			player.sendMessage("§7                                                    ");
			player.sendMessage("§c§l        (!) You need permissions! (!)             ");
			player.sendMessage("§7                                                    ");
			player.sendMessage("§7                                                    ");
			player.sendMessage("§6§l=====§e§l=====§6§l=====§e§l=====§6§l=====§e§l=====");
		}
		
		// Returning true on every path keeps Bukkit from printing the command's usage text.
		return true;
	}
}
