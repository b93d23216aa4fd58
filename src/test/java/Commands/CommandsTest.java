/*
 * Runs the plugin end to end by feeding console lines to the server's start class with Steve and
 * Alex online, then checks the captured output for each player's messages, game modes, sounds,
 * titles and particles. The /setmain tests also parse locations.yml with SnakeYAML. The start
 * class clears its player and command lists on each run, so the only state shared between tests is
 * that file.
 */
package Commands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.bukkit.craftbukkit.Main;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

/**
 * The plugin as the stand-in server loads it, with Steve and Alex online: each test types console
 * lines and reads what the players were shown.
 */
class CommandsTest {

	/**
	 * This is the same relative path LocationAPI writes to, resolved against the working
	 * directory.
	 */
	private static final File LOCATIONS = new File("plugins/Main/locations.yml");

	@BeforeEach
	void clean() {
		// Deleting the file keeps an earlier test's save from satisfying the /setmain checks, and
		// it lets the refusal test assert that no file appears.
		LOCATIONS.delete();
	}

	/**
	 * Lines are joined with newlines so the start class reads one per line until input ends;
	 * everything it prints lands in the returned text.
	 */
	private static String run(String... lines) throws Exception {
		PrintStream out = System.out;
		InputStream in = System.in;
		ByteArrayOutputStream shown = new ByteArrayOutputStream();
		System.setOut(new PrintStream(shown, true, "UTF-8"));
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)));
		try {
			Main.main(new String[] {"Steve", "Alex"});
		} finally {
			System.setOut(out);
			System.setIn(in);
		}
		return shown.toString("UTF-8");
	}

	@Test
	void gmSetsOwnModeAndShowsItsTitle() throws Exception {
		String shown = run("op Steve", "Steve: /gm 1");
		assertTrue(shown.contains("[Steve] §7         You are now in §c§lCreative §7mode"));
		assertTrue(shown.contains("[Steve] game mode CREATIVE"));
		assertTrue(shown.contains("[Steve] sound VILLAGER_YES"));
		assertTrue(shown.contains("[Steve] title TITLE §c§lCreative"));
		assertTrue(shown.contains("[Steve] title SUBTITLE §7You are in §ccreative §7mode!"));
		assertFalse(shown.contains("[Alex] title"));
	}

	@Test
	void gmSetsNamedPlayersMode() throws Exception {
		String shown = run("op Steve", "Steve: /gm 2 Alex");
		assertTrue(shown.contains("[Alex] game mode ADVENTURE"));
		assertTrue(shown.contains("[Steve]          §9 Alex§9!"));
		assertTrue(shown.contains("[Steve] sound VILLAGER_NO"));
		assertFalse(shown.contains("[Steve] game mode"));
		assertFalse(shown.contains("[Alex] §"));
		assertFalse(shown.contains("title"));
	}

	@Test
	void gmRefusalsChangeNothing() throws Exception {
		String shown = run("Alex: /gm 1", "gm 1", "op Steve", "Steve: /gm 0 Nobody", "Steve: /gm", "Steve: /gm 1 Alex x");
		assertTrue(shown.contains("[Alex] §c§l(!) You do NOT have permissions! (!)"));
		assertTrue(shown.contains("[console] §c§l(!) You do NOT have permissions! (!)"));
		assertTrue(shown.contains("[Steve] §7       Player not found!"));
		// A limit of -1 keeps trailing empty pieces, so pieces minus one counts matches exactly:
		// two matches give three pieces.
		assertEquals(2, shown.split("Gamemode not found!", -1).length - 1);
		assertFalse(shown.contains("game mode"));
		assertFalse(shown.contains("title"));
	}

	@Test
	void setmainSavesTheSendersLocation() throws Exception {
		// The second teleport and /setmain overwrite the same "main" keys, so the assertions
		// expect the later point 10, 70, -5.
		String shown = run("op Steve", "tp Steve 3 64 3", "Steve: /setmain", "tp Steve 10 70 -5", "Steve: /setmain");
		Map<String, Map<String, Object>> saved;
		try (InputStream in = new FileInputStream(LOCATIONS)) {
			saved = new Yaml().load(in);
		}
		Map<String, Object> main = saved.get("main");
		assertEquals("world", main.get("world"));
		// SnakeYAML reads the saved numbers back as Double, hence 10.0 rather than 10.
		assertEquals(10.0, main.get("x"));
		assertEquals(70.0, main.get("y"));
		assertEquals(-5.0, main.get("z"));
		assertTrue(shown.contains("[Steve] §e§l           Your Main has been set!"));
		assertTrue(shown.contains("[Steve] sound EXPLODE"));
		// Every online player, not just the sender, must receive the title and the particles.
		for (String name : new String[] {"Steve", "Alex"}) {
			assertTrue(shown.contains("[" + name + "] title TITLE §6§lSet!"));
			assertTrue(shown.contains("[" + name + "] particles SMOKE_NORMAL x500 at 10.0 70.0 -5.0"));
		}
	}

	@Test
	void setmainRefusalsSaveNothing() throws Exception {
		String shown = run("op Steve", "Steve: /setmain x", "Alex: /setmain");
		assertTrue(shown.contains("[Steve] §7           Use: /main"));
		assertTrue(shown.contains("[Alex] §c§l        (!) You need permissions! (!)"));
		assertFalse(shown.contains("title"));
		// Since the file was deleted beforehand, its absence shows that neither refused command
		// saved anything.
		assertFalse(LOCATIONS.exists());
	}
}
