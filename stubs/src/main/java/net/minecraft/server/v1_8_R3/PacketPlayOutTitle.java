// Stands in for the server's class PacketPlayOutTitle: a title or subtitle shown on the screen.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutTitle {
	private final EnumTitleAction action;
	private final IChatBaseComponent text;

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text) {
		this.action = action;
		this.text = text;
	}

	@Override
	public String toString() {
		return "title " + action + " " + text;
	}

	public enum EnumTitleAction {
		TITLE, SUBTITLE
	}
}
