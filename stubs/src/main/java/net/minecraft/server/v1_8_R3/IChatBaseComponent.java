// Stands in for the server's IChatBaseComponent: a chat text read from its JSON form.
package net.minecraft.server.v1_8_R3;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class IChatBaseComponent {
	private final String text;

	private IChatBaseComponent(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}

	public static class ChatSerializer {

		// JSON is YAML too, so SnakeYAML reads {"text":"..."}.
		public static IChatBaseComponent a(String json) {
			Map<String, Object> component = new Yaml().load(json);
			return new IChatBaseComponent((String) component.get("text"));
		}
	}
}
