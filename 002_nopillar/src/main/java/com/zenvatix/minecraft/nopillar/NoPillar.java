package com.zenvatix.minecraft.nopillar;

import java.io.File;
import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class NoPillar extends JavaPlugin {

    public HashMap<String, Integer> warnings = new HashMap<>();

    //Command class
    private Commands commands = new Commands(this);

    //The commands list
    String[] commandList = {"nopillar"};

    //Enable
    public void onEnable() {

        //Instantiate our Listeners
        new Listeners(this);

        //Register commands
        for (String currentCommand : commandList) {
            getCommand(currentCommand).setExecutor(commands);
        }

        //Load configuration
        loadConfig();
    }

    /**
     * Walks downward one block per call, adding one for each block whose north, west, east and
     * south neighbours are all air. It stops below minimum-Y, at a block with air below it, or at
     * the first block with a non-air side neighbour. Example: a placed block with open sides,
     * standing on two more such blocks, then a block beside a wall, gives 3.
     */
    public int pillarHeight(Block block, int height) {

        if (block.getY() < getConfig().getDouble("minimum-Y")) {
            return height;
        } else if (block.getRelative(BlockFace.DOWN).getType() == Material.AIR || block.getRelative(BlockFace.DOWN) == null) {
            return height;
        } else if (block.getRelative(BlockFace.NORTH).getType() != Material.AIR && block.getRelative(BlockFace.NORTH) != null) {
            return height;
        } else if (block.getRelative(BlockFace.WEST).getType() != Material.AIR && block.getRelative(BlockFace.WEST) != null) {
            return height;
        } else if (block.getRelative(BlockFace.EAST).getType() != Material.AIR && block.getRelative(BlockFace.EAST) != null) {
            return height;
        } else if (block.getRelative(BlockFace.SOUTH).getType() != Material.AIR && block.getRelative(BlockFace.SOUTH) != null) {
            return height;
        } else {
            height += 1;
            return pillarHeight(block.getRelative(BlockFace.DOWN), height);
        }
    }

    public void removePillar(Block block, int height) {
        // Breaks exactly height blocks, starting at the placed one and moving down, so the block
        // that stopped the count is left.
        for (int i = 1; i <= height; i += 1) {
            block.breakNaturally();
            block = block.getRelative(BlockFace.DOWN);
        }
    }

    public void warnPlayer(Player player) {
        int warnCount = 0;
        if (warnings.containsKey(player.getName())) {
            warnCount = warnings.get(player.getName());
        }
        warnCount += 1;
        player.sendMessage(ChatColor.RED + "[NoPillar] " + getConfig().getString("warnMessage") + " (" + warnCount + "/" + getConfig().getInt("maxWarnings") + ")");
        // With maxWarnings 3, the player sees 1/3, then 2/3, then is punished at 3/3, and the
        // stored count is reset to 0.
        if (warnCount >= getConfig().getInt("maxWarnings")) {
            punishPlayer(player);
            warnCount = 0;
        }
        warnings.put(player.getName(), warnCount);
    }

    public void resetWarnings(Player player) {
        warnings.remove(player.getName());
    }

    public void punishPlayer(Player player) {
        player.sendMessage(ChatColor.RED + "[NoPillar] " + getConfig().getString("punishMessage"));
        if (getConfig().getBoolean("punishments.killPlayer")) {
            // Damage of maximum health plus one exceeds any remaining health.
            player.damage(player.getMaxHealth() + 1);
        }
        if (getConfig().getBoolean("punishments.kickPlayer")) {
            player.kickPlayer(getConfig().getString("punishMessage"));
        }
    }

    //Load up the config file when the plugin is enabled
    public void loadConfig() {
        try {
            // This path is resolved against the server's working directory. Defaults are written
            // only when no file is found there.
            File configFile = new File("plugins" + File.separator + "NoPillar" + File.separator + "config.yml");
            if (!configFile.exists()) {
                //Generate default configuration file if none exists
                getConfig().options().copyDefaults(true);
                saveConfig();

                System.out.println("New configuration file created!");
            }

            System.out.println("Configuration file loaded!");
        } catch (Exception e) {
            // Any failure is only printed, and enabling continues.
            System.out.println("Error " + e);
        }

    }
}
