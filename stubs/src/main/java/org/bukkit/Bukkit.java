// Stand-in for the Bukkit API's static access to the server.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}

	public static CommandSender getConsoleSender() {
		return new CommandSender("CONSOLE");
	}

	/**
	 * Only prints to standard output, unlike Bukkit, which delivers the message to online players.
	 */
	public static void broadcastMessage(String message) {
		System.out.println("[Broadcast] " + message);
	}
}
