package Main;

import org.bukkit.plugin.java.JavaPlugin;

import Commands.Gamemode;
import Commands.SetSpawn;

/**
 * The plugin's main class. It sets the executors of /gm and /setmain.
 */
public class Main extends JavaPlugin{

	@Override
	public void onEnable() {
		getCommand("gm").setExecutor(new Gamemode());
		getCommand("setmain").setExecutor(new SetSpawn());
	}
}
