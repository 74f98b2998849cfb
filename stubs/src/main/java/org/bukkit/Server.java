// Stand-in for a Minecraft server: enables the plug-in jars it is given, then plays console lines as players.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerExpChangeEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public final Map<String, Player> players = new HashMap<>();
	public final Map<String, Material> world = new HashMap<>();
	public final Map<String, Command> commands = new HashMap<>();
	final PluginManager pluginManager = new PluginManager();

	public Server() {
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (String jar : args) {
			server.load(jar);
		}
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			server.run(console.nextLine());
		}
	}

	public void load(String jar) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.name = (String) description.get("name");
		Map<String, Map<String, List<String>>> declared = (Map) description.getOrDefault("commands", Map.of());
		declared.forEach((name, command) -> {
			commands.put(name, new Command());
			command.getOrDefault("aliases", List.of()).forEach(alias -> commands.put(alias, commands.get(name)));
		});
		plugin.onEnable();
	}

	public void run(String... lines) throws Exception {
		for (String line : lines) {
			String[] words = line.split(" ");
			Player player = players.computeIfAbsent(words[0], Player::new);
			switch (words[1]) {
			case "perm" -> player.permissions.add(words[2]);
			case "xp" -> {
				PlayerExpChangeEvent event = new PlayerExpChangeEvent(player, Integer.parseInt(words[2]));
				pluginManager.callEvent(event);
				player.giveExp(event.getAmount());
				System.out.println(words[0] + " is at level " + player.getLevel() + ", bar " + player.getExp());
			}
			case "place" -> {
				Block block = new Block(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
				block.setType(Material.STONE);
				pluginManager.callEvent(new BlockPlaceEvent(player, block));
			}
			case "quit" -> pluginManager.callEvent(new PlayerQuitEvent(players.remove(words[0])));
			default -> {
				Command command = commands.get(words[1].substring(1));
				// The boolean from onCommand is dropped here, whereas Bukkit sends the command's
				// usage message to the sender when it returns false.
				command.executor.onCommand(player, command, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			}
			}
		}
	}
}
