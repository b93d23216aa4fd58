// Stands in for the server's start class Main: loads the plugin from the plugin.yml on the classpath,
// with the players named in the arguments online, and reads console lines until standard input ends:
//   op NAME           makes NAME an operator
//   tp NAME X Y Z     moves NAME
//   NAME: /CMD ARGS   the online player NAME types the command in chat
//   CMD ARGS          the console types the command
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Main {
	public static final List<CraftPlayer> players = new ArrayList<>();
	public static final Map<String, PluginCommand> commands = new HashMap<>();

	private static final CommandSender console = new CommandSender() {

		@Override
		public String getName() {
			return "CONSOLE";
		}

		@Override
		public boolean hasPermission(String permission) {
			return true;
		}

		@Override
		public void sendMessage(String message) {
			System.out.println("[console] " + message);
		}
	};

	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(System.out, true, "UTF-8"));
		players.clear();
		commands.clear();
		for (String name : args) {
			players.add(new CraftPlayer(name));
		}
		Map<String, Object> description = new Yaml().load(Main.class.getClassLoader().getResourceAsStream("plugin.yml"));
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			commands.put(name, new PluginCommand(name));
		}
		((JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance()).onEnable();

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			try {
				if (words[0].equals("op")) {
					((CraftPlayer) Bukkit.getPlayer(words[1])).op = true;
				} else if (words[0].equals("tp")) {
					CraftPlayer player = (CraftPlayer) Bukkit.getPlayer(words[1]);
					player.location = new Location(player.location.getWorld(), Double.parseDouble(words[2]),
							Double.parseDouble(words[3]), Double.parseDouble(words[4]));
				} else if (words[0].endsWith(":")) {
					dispatch(Bukkit.getPlayer(words[0].substring(0, words[0].length() - 1)),
							Arrays.copyOfRange(words, 1, words.length));
				} else if (!words[0].isEmpty()) {
					dispatch(console, words);
				}
			} catch (RuntimeException e) {
				System.out.println("[console] Cannot follow \"" + line + "\": " + e);
			}
		}
	}

	private static void dispatch(CommandSender sender, String[] words) {
		String label = words[0].startsWith("/") ? words[0].substring(1) : words[0];
		PluginCommand command = commands.get(label.toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
		} catch (Throwable e) {
			e.printStackTrace();
			sender.sendMessage("§cAn internal error occurred while attempting to perform this command");
		}
	}
}
