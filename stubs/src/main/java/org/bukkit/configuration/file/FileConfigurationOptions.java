// Stand-in for the Bukkit API's configuration options: records the choices.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	private boolean copyDefaults;
	private boolean copyHeader;

	public FileConfigurationOptions copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}

	public FileConfigurationOptions copyHeader(boolean value) {
		copyHeader = value;
		return this;
	}
}
