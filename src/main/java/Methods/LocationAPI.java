package Methods;

import java.io.File;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Saves named locations in locations.yml, in the plugin's data folder.
 */
public class LocationAPI {

	private static File file = new File("plugins/Main", "locations.yml");

	public static void setLocation(Location loc, String name){
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

		cfg.set(name + ".world", loc.getWorld().getName());
		cfg.set(name + ".x", loc.getX());
		cfg.set(name + ".y", loc.getY());
		cfg.set(name + ".z", loc.getZ());
		cfg.set(name + ".yaw", loc.getYaw());
		cfg.set(name + ".pitch", loc.getPitch());

		//Saving the file each time, so the location outlives the server
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
