// Stand-in for the Bukkit API's plug-in base: its config lives in plugins/NAME/config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.Map;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private final Path configFile = Paths.get("plugins", new Yaml().<Map<String, String>>load(getClass().getResourceAsStream("/plugin.yml")).get("name"), "config.yml");
	/**
	 * The file is read once at construction, unlike Bukkit, which loads it on the first getConfig
	 * call.
	 */
	private final FileConfiguration config = new FileConfiguration(configFile, getClass().getResourceAsStream("/config.yml"));

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveDefaultConfig() {
		if (Files.exists(configFile)) return;
		try {
			Files.createDirectories(configFile.getParent());
			Files.copy(getClass().getResourceAsStream("/config.yml"), configFile);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
