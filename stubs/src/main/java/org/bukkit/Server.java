// Stand-in for the Minecraft server: loads the plug-in that plugin.yml names and reads console lines.
package org.bukkit;

import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new LinkedHashMap<>();

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		Map<String, ?> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Set<String> commands = ((Map<String, ?>) description.get("commands")).keySet();
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split("\\s+");
			Player player = server.players.get(words[0]);
			String label = words.length > 1 ? words[1].substring(1) : "";
			if (words.length == 2 && words[0].equals("join")) {
				server.players.put(words[1], player = new Player(words[1]));
				server.pluginManager.callEvent(new PlayerJoinEvent(player));
			} else if (words.length == 2 && words[0].equals("quit") && server.players.containsKey(words[1])) {
				server.pluginManager.callEvent(new PlayerQuitEvent(server.players.get(words[1])));
				server.players.remove(words[1]);
			} else if ((player != null || words[0].equals("CONSOLE")) && commands.contains(label.toLowerCase()) && words[1].startsWith("/")) {
				// The result is ignored, unlike Bukkit, which sends the usage message when
				// onCommand returns false.
				plugin.onCommand(player != null ? player : Bukkit.getConsoleSender(), new Command(label.toLowerCase()), label, Arrays.copyOfRange(words, 2, words.length));
			} else {
				System.out.println("Unknown player or command: " + String.join(" ", words));
			}
		}
	}
}
