// Stand-in for the Bukkit API's player: prints who can see whom.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Player(String name) {
		super(name);
	}

	public void hidePlayer(Player player) {
		if (player != this) System.out.println(getName() + " can no longer see " + player.getName());
	}

	public void showPlayer(Player player) {
		if (player != this) System.out.println(getName() + " can see " + player.getName());
	}
}
