// Stands in for the server's enum EnumParticle: the particle the plugin shows.
package net.minecraft.server.v1_8_R3;

public enum EnumParticle {
	SMOKE_NORMAL
}
