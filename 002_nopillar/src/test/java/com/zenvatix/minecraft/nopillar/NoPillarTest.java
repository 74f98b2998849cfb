/*
 * Tests NoPillar on the stub Server. Players stack stone upward from y 64, and each test checks
 * the chat lines recorded for each player, plus printed output or the world where needed.
 */
package com.zenvatix.minecraft.nopillar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.junit.Before;
import org.junit.Test;

public class NoPillarTest {

	static final Path CONFIG = Path.of("plugins/NoPillar/config.yml");
	static final String WARN = "\u00a7c[NoPillar] Building pillars is not allowed! (";
	final Server server = new Server();

	@Before
	public void start() throws Exception {
		Files.deleteIfExists(CONFIG);
		server.load("target/classes");
	}

	void pillar(String name, int x, int height) throws Exception {
		for (int y = 64; y < 64 + height; y++) {
			server.run(name + " place " + x + " " + y + " 0");
		}
	}

	List<String> messages(String name) {
		return server.players.get(name).messages;
	}

	@Test
	public void warnsRemovesAndPunishesPillars() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		server.run("Op perm nopillar.bypass", "Steve place 3 70 0");
		pillar("Op", 1, 6);
		pillar("Steve", 0, 5);
		pillar("Steve", 5, 4);
		for (int i = 0; i < 4; i++) {
			pillar("Steve", 9, 5);
		}
		// Nothing is sent for Op's bypassed pillar, for Steve's lone block or for his four-high
		// pillar. His five-high pillars warn 1/3, 2/3 and 3/3, the fourth is punished, and the
		// fifth starts again at 1/3.
		assertEquals(List.of(WARN + "1/3)", WARN + "2/3)", WARN + "3/3)", "\u00a7c[NoPillar] You were punished for building pillars.", WARN + "1/3)"), messages("Steve"));
		assertTrue(out.toString().contains("Steve died"));
		assertEquals(Material.AIR, new Block(9, 64, 0).getType());
	}

	@Test
	public void quittingResetsWarnings() throws Exception {
		pillar("Tom", 0, 5);
		// Quitting removes Tom from the server's player map, so the next line creates a new
		// Player. Its messages hold only the second pillar's warning, which must again be 1/3.
		server.run("Tom quit");
		pillar("Tom", 0, 5);
		assertEquals(List.of(WARN + "1/3)"), messages("Tom"));
	}

	@Test
	public void reloadsForAdminsOnly() throws Exception {
		// With warnHeight 2 in the file, Steve's two-high pillar must warn after Op's reload.
		// Steve's own /np reload is refused, and a bare /np adds no message.
		Files.writeString(CONFIG, "warnHeight: 2\n");
		server.run("Steve /np reload", "Op perm nopillar.admin", "Op /np foo", "Op /np", "Op /nopillar reload");
		pillar("Steve", 0, 2);
		assertEquals(List.of("\u00a7c[NoPillar] You don't have permission to do that.", WARN + "1/3)"), messages("Steve"));
		assertEquals(List.of("\u00a77[NoPillar] The command was not recognized.", "\u00a7a[NoPillar] Configuration reloaded!"), messages("Op"));
	}
}
