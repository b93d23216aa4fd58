// Stands in for the server's class PacketPlayOutWorldParticles: particles shown at a point.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutWorldParticles {
	private final String shown;

	public PacketPlayOutWorldParticles(EnumParticle particle, boolean longDistance, float x, float y, float z,
			float offsetX, float offsetY, float offsetZ, float speed, int count, int... data) {
		shown = "particles " + particle + " x" + count + " at " + x + " " + y + " " + z;
	}

	@Override
	public String toString() {
		return shown;
	}
}
