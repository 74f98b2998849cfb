// Stand-in for Bukkit's JavaPlugin: a plug-in's name, its config and its commands.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {

	public String name;
	FileConfiguration config;

	public void onEnable() {
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	/**
	 * Bukkit's saveConfig logs an IOException instead of throwing it.
	 */
	public void saveConfig() throws IOException {
		getConfig().save();
	}

	public void reloadConfig() {
		config = new FileConfiguration(Path.of("plugins", name, "config.yml"), getClass().getResourceAsStream("/config.yml"));
	}

	public Command getCommand(String name) {
		return Bukkit.getServer().commands.get(name);
	}
}
