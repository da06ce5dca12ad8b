/*
 * Runs whole stub server sessions from scripted console lines and checks the printed output: the
 * greeting and the saved config on enable, the vanish toggle by command, and hiding on join and
 * quit.
 */
package me.prirelio.SuperVanish;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.Test;

public class SuperVanishTest {
	/**
	 * Joins the lines as standard input and captures standard output as UTF-8; each call starts a
	 * fresh server that stops when input runs out.
	 */
	private String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(null);
		return out.toString("UTF-8");
	}

	@Test
	public void enableGreetsAndSavesConfig() throws Exception {
		Path config = Paths.get("plugins/SuperVanish/config.yml");
		Files.deleteIfExists(config);
		assertTrue(run().startsWith("[CONSOLE] §aHello there"));
		assertArrayEquals(getClass().getResourceAsStream("/config.yml").readAllBytes(), Files.readAllBytes(config));
	}

	@Test
	public void commandToggles() throws Exception {
		assertTrue(run("CONSOLE /supervanish", "join A", "join B", "A /supervanish", "A /supervanish").endsWith("B can no longer see A\n[Broadcast] §eA left the game\n"
				+ "[A] §aYou are now vanished, A.\nB can see A\n[Broadcast] §eA joined the game\n[A] §cYou are visible again, A.\n"));
	}

	@Test
	public void joinAndQuitHideVanished() throws Exception {
		String hidden = "C can no longer see A\nC can no longer see B\n";
		// The expected tail starts with both vanished players hidden from C as C joins; A shows up
		// after that only as a viewer, never as hidden.
		assertTrue(run("join A", "join B", "A /supervanish", "B /supervanish", "join C", "quit A", "quit C").endsWith(hidden + "A can no longer see B\nC can no longer see B\n"));
	}
}
