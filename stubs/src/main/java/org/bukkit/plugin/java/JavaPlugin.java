// Stands in for the server's class JavaPlugin: the base of a plugin's main class.
package org.bukkit.plugin.java;

import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.Main;

public abstract class JavaPlugin {

	public void onEnable() {
	}

	// The command of this name from plugin.yml, or null.
	public PluginCommand getCommand(String name) {
		return Main.commands.get(name);
	}
}
