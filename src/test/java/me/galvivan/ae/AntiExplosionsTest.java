/*
 * Drives the plugin through the stub server. Each test feeds console lines as standard input,
 * captures standard output, and checks that the expected messages appear in order. The config file
 * is deleted before and after each test, yet a later run within the same test reads what an
 * earlier run saved.
 */
package me.galvivan.ae;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.*;

public class AntiExplosionsTest {
	File config = new File("plugins/AntiExplosions/config.yml");

	@Before
	@After
	public void removeConfig() {
		config.delete();
	}

	/**
	 * Server.main stops when the fed lines run out, so each call is one full server session from
	 * enable to disable.
	 */
	String run(String lines, String... messagesInOrder) throws Exception {
		OutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(printed));
		Server.main(null);
		int at = 0;
		for (String message : messagesInOrder) {
			// Each search resumes where the previous message began, which enforces the order; the
			// message that is not found becomes the failure text.
			assertTrue(message, (at = printed.toString().indexOf(message, at)) >= 0);
		}
		return printed.toString();
	}

	@Test
	public void startWritesConfigAndShowsHelp() throws Exception {
		run("antiexplosions", "Help");
		assertEquals("stdExplosions: false\njoinmessage: true\n", Files.readString(config.toPath()));
	}

	@Test
	public void explosionsShowsAndSetsTheSetting() throws Exception {
		run("join Alex\nAlex: explosions on\nexplosions\njoin Steve op\nSteve: explosions on", "Not enough", "are turned off", "now turned on");
		run("explosions\nexplosions off", "are turned on", "now turned off");
	}

	@Test
	public void explosionsAreCancelledWhileOff() throws Exception {
		String printed = run("join Steve op\njoin Alex\nexplode 1 2 3\nexplosions on\nexplode 1 2 3", "cancelled", "[Steve] \u00a7b", "/lastexplosion.", "went off");
		assertFalse(printed.contains("[Alex] \u00a7b"));
	}

	@Test
	public void lastExplosionTeleportsOps() throws Exception {
		// Before any explosion Steve is told there is none. After explode 1 2 3 he is teleported
		// to 1.0 2.0 3.0, Alex is refused because he is not an op, and the console is refused
		// because it is not a player.
		run("join Steve op\nSteve: lastexplosion\njoin Alex\nexplosions on\nexplode 1 2 3\nSteve: lastexplosion\nAlex: lastexplosion\nlastexplosion", "no explosion", "teleported to 1.0 2.0 3.0", "Not enough", "need to be a player");
	}

	@Test
	public void joiningPlayersAreToldUnlessJoinmessageIsFalse() throws Exception {
		run("join Alex\nexplosions on\njoin Steve", "are turned off", "are turned on");
		Files.writeString(config.toPath(), "joinmessage: false");
		assertFalse(run("join Alex").contains("[Alex]"));
	}
}
