// Stand-in for the Bukkit API's configuration options.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	public FileConfigurationOptions copyDefaults(boolean value) {
		return this;
	}

	public FileConfigurationOptions copyHeader(boolean value) {
		return this;
	}
}
