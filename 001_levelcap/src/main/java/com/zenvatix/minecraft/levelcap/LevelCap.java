/*
 * Caps player levels by reading "levelcap" from the plugin config, writing defaults when no file
 * exists, then zeroing each experience gain for players without the bypass permission once their
 * level reaches it.
 */
package com.zenvatix.minecraft.levelcap;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerExpChangeEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class LevelCap extends JavaPlugin implements Listener{

	@Override
	public void onEnable() {
		// Loads before registering so maxLevel is set before any event; unset, it is 0 and would
		// cap everyone.
		this.loadConfig();
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}

	int maxLevel;
	
	@EventHandler
	public void onExpGain(PlayerExpChangeEvent e){
		Player player = e.getPlayer();
		if (!player.hasPermission("levelcap.bypass")){
			if (player.getLevel() >= maxLevel){
				e.setAmount(0);
				// Also clears progress within the level, keeping capped players' bar empty.
				player.setExp(0);
			}
		}
	}
	
	public void loadConfig(){
		try {
			File configFile = new File("plugins" + File.separator + "LevelCap" + File.separator + "config.yml");
			if (!configFile.exists()){
				this.getConfig().options().copyDefaults(true);
				this.saveConfig();
				System.out.println("New configuration file created!");
			}
			maxLevel= this.getConfig().getInt("levelcap");
			System.out.println("Configuration file loaded!");
		} catch (Exception e) {
			System.out.println("Error "+e);
		}
	}
	
}
