// Stands in for the server's class PlayerConnection: a packet sent to the player is printed behind its name.
package net.minecraft.server.v1_8_R3;

public class PlayerConnection {
	private final String name;

	public PlayerConnection(String name) {
		this.name = name;
	}

	public void sendPacket(Object packet) {
		System.out.println("[" + name + "] " + packet);
	}
}
