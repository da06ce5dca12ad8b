/*
 * Lets a player toggle being hidden from every online player with the supervanish command, keeping
 * vanished players in a shared list. Vanishing hides the sender and broadcasts the configured
 * leave message; unvanishing shows them and broadcasts the join message. Listeners keep the list
 * in step as players join and quit.
 */
package me.prirelio.SuperVanish;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class SuperVanish extends JavaPlugin implements Listener {
	FileConfiguration config = getConfig();

    public void onEnable() {
    	Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "Hello there, I hope you enjoy this plugin and if you do be sure to rate it 5 stars and join our discord! https://discord.gg/exampleinvite");
    	Bukkit.getPluginManager().registerEvents(this, this);
    	// Default values from the bundled config are merged in, and saveDefaultConfig writes the
    	// file only when none exists yet.
    	getConfig().options().copyDefaults(true);
    	getConfig().options().copyHeader(true);
    	saveDefaultConfig();
    }
    /**
     * Membership in this list is the vanish state, and onCommand picks its branch from it.
     */
    private ArrayList<Player> supervanished = new ArrayList<Player>();
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Non-player senders get false, which Bukkit answers with the command's usage text.
		if(!(sender instanceof Player)) return false;
		Player p = (Player)sender;
		if(cmd.getName().equalsIgnoreCase("supervanish"))
		{
			if(supervanished.contains(p)){
				for (Player pl : Bukkit.getServer().getOnlinePlayers()){
					pl.showPlayer(p);
				}
				supervanished.remove(p);
				String n = sender.getName();
				// %player% becomes the sender's name, then & color codes are translated; the
				// message keys are expected in the config.
				String msg = config.getString("JoinMessage").replace("%player%", n);
				msg = ChatColor.translateAlternateColorCodes('&', msg);
				Bukkit.broadcastMessage(msg);
				String msg2 = config.getString("VanishOffMessage").replace("%player%", n);
				msg2 = ChatColor.translateAlternateColorCodes('&', msg2);
				p.sendMessage(msg2);
			}else{
				for (Player pl : Bukkit.getServer().getOnlinePlayers()){
					pl.hidePlayer(p);
				}
				supervanished.add(p);
				String n = sender.getName();
				String msg = config.getString("LeaveMessage").replace("%player%", n);
				msg = ChatColor.translateAlternateColorCodes('&', msg);
				Bukkit.broadcastMessage(msg);
				String msg2 = config.getString("VanishOnMessage").replace("%player%", n);
				msg2 = ChatColor.translateAlternateColorCodes('&', msg2);
				p.sendMessage(msg2);
			}
		}
		return true;
		
	}
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e){
		// Newcomers were not online for the loop in onCommand, so each vanished player is hidden
		// from them here.
		for(Player p : supervanished){
			e.getPlayer().hidePlayer(p);
		}
	}
	@EventHandler
	public void onPlayerLeave(PlayerQuitEvent e){
		for(Player p : supervanished){
			e.getPlayer().hidePlayer(p);
		}
		// A player who quits is no longer treated as vanished.
		supervanished.remove(e.getPlayer());
	}
}
