// Stand-in for Bukkit's Player: level and experience bar (level L takes 2L+7 points), health, kicks.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	int level;
	float exp;
	double health = getMaxHealth();

	public Player(String name) {
		super(name);
	}

	public int getLevel() {
		return level;
	}

	public float getExp() {
		return exp;
	}

	public void setExp(float exp) {
		this.exp = exp;
	}

	public void giveExp(int amount) {
		// Every level costs 2L+7 here, while in Minecraft the cost rises faster from level 16.
		for (amount += Math.round(exp * (2 * level + 7)); amount >= 2 * level + 7; level++) {
			amount -= 2 * level + 7;
		}
		exp = (float) amount / (2 * level + 7);
	}

	public double getMaxHealth() {
		return 20;
	}

	public void damage(double amount) {
		if ((health -= amount) <= 0) {
			System.out.println(getName() + " died");
		}
	}

	public void kickPlayer(String message) {
		System.out.println(getName() + " was kicked: " + message);
	}
}
