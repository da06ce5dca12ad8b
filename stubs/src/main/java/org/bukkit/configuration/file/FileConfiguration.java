// Stand-in for the Bukkit API's YAML configuration: the file's values over the bundled defaults.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values;
	private final Map<String, Object> defaults;
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public FileConfiguration(Path file, InputStream defaults) {
		try {
			values = Objects.requireNonNullElse(new Yaml().load(Files.exists(file) ? Files.readString(file) : ""), Map.of());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		this.defaults = new Yaml().load(defaults);
	}

	public String getString(String path) {
		// Only top-level keys are found, unlike Bukkit, which resolves dotted paths into nested
		// sections.
		return Objects.toString(values.getOrDefault(path, defaults.get(path)), null);
	}

	public FileConfigurationOptions options() {
		return options;
	}
}
