/*
 * Drives the LevelCap plug-in on a new stub Server for each bar call, so
 * plugins/LevelCap/config.yml is the only state carried from one call to the next.
 */
package com.zenvatix.minecraft.levelcap;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Test;

public class LevelCapTest {

	static float bar(String player, String... lines) throws Exception {
		Server server = new Server();
		server.load("target/classes");
		server.run(lines);
		return server.players.get(player).getExp();
	}

	@Test
	public void capsExperienceUnlessBypassed() throws Exception {
		Path config = Path.of("plugins/LevelCap/config.yml");
		Files.deleteIfExists(config);
		assertEquals(0, bar("Steve", "Steve xp 1080", "Steve xp 5"), 0);
		assertEquals(true, Files.exists(config));
		// Levels 0 to 29 cost 2L+7 each and add up to exactly 1080, so 5 more points leave Alex at
		// level 30 with a bar of 5/67.
		assertEquals(5f / 67, bar("Alex", "Alex perm levelcap.bypass", "Alex xp 1080", "Alex xp 5"), 1e-6);
		Files.writeString(config, "levelcap: 2\n");
		assertEquals(0, bar("Steve", "Steve xp 20", "Steve xp 5"), 0);
	}
}
