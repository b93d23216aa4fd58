// Stands in for the server's enum Sound: the sounds the plugin plays.
package org.bukkit;

public enum Sound {
	EXPLODE, LEVEL_UP, VILLAGER_HIT, VILLAGER_NO, VILLAGER_YES
}
