/*
 * Toggles a player between hidden and visible with the supervanish command, broadcasting a
 * configurable fake leave message on hiding and a fake join message on reappearing. The
 * supervanished list is shared state read by the command and both event handlers: joiners have
 * every listed player hidden from them, and a quitting player is dropped from the list.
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

    FileConfiguration config = this.getConfig();

    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this, this);
        this.getConfig().options().copyDefaults(true);
        this.getConfig().options().copyHeader(true);
        saveDefaultConfig();
    }

    /**
     * Membership here decides which branch the command takes.
     */
    private ArrayList<Player> supervanished = new ArrayList<>();

    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // Console senders get false, which makes Bukkit print the command's usage text.
        if (!(sender instanceof Player)) return false;
        Player p = (Player) sender;
        if (cmd.getName().equalsIgnoreCase("supervanish")) {
            // An unlisted player is hidden and announced as leaving; a listed player falls through
            // to the unhide branch below.
            if (!supervanished.contains(p)) {
                for (Player pl : Bukkit.getServer().getOnlinePlayers()) {
                    pl.hidePlayer(p);
                }
                supervanished.add(p);
                // Vanishing announces a fake leave message
                String n = sender.getName();
                // %player% becomes the sender's name, then & codes become colours, so "&e%player%
                // left" turns into a yellow "Sam left".
                String msg = this.config.getString("LeaveMessage").replace("%player%", n);
                msg = ChatColor.translateAlternateColorCodes('&', msg);
                Bukkit.broadcastMessage(msg);
                return true;
            }
            for (Player pl : Bukkit.getServer().getOnlinePlayers()) {
                pl.showPlayer(p);
            }
            supervanished.remove(p);
            // Reappearing announces a fake join message
            String n = sender.getName();
            String msg = this.config.getString("JoinMessage").replace("%player%", n);
            msg = ChatColor.translateAlternateColorCodes('&', msg);
            Bukkit.broadcastMessage(msg);
            return true;
        }
        return true;
    }


    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        // Players joining now were not online when the hiding loop ran, so each listed player is
        // hidden from them here.
        for (Player p : supervanished) {
            e.getPlayer().hidePlayer(p);
        }
    }

    @EventHandler
    public void onPlayerLeave(PlayerQuitEvent e) {
        for (Player p : supervanished) {
            e.getPlayer().hidePlayer(p);
        }
        // Because a quitting player is dropped, their next command after rejoining takes the hide
        // branch again.
        supervanished.remove(e.getPlayer());
    }

}
