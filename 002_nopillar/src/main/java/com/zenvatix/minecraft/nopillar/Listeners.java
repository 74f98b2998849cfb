/*
 * Checks each block placement for the plugin. A placement by a player without nopillar.bypass is
 * measured with pillarHeight. At or above warnHeight the player is warned, and if removePillar is
 * set, the measured number of blocks is broken from the placed block downward.
 */
package com.zenvatix.minecraft.nopillar;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class Listeners implements Listener {

    private NoPillar plugin;

    //Events

    public Listeners(NoPillar instance) {
        Bukkit.getServer().getPluginManager().registerEvents(this, instance);
        this.plugin = instance;
    }  //Registers the Listeners with the main class

    @EventHandler
    public void onBlockPlace(BlockPlaceEvent event) {
        Player player = event.getPlayer();
        if (!player.hasPermission("nopillar.bypass")) {
            int pillarHeight = plugin.pillarHeight(event.getBlockPlaced(), 0);
            // pillarHeight never returns less than zero, so a warnHeight of zero or less warns on
            // every placement.
            if (pillarHeight >= plugin.getConfig().getInt("warnHeight")) {
                plugin.warnPlayer(player);
                if (plugin.getConfig().getBoolean("removePillar")) {
                    plugin.removePillar(event.getBlockPlaced(), pillarHeight);
                }
            }
        }
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event) {
        if (plugin.getConfig().getBoolean("resetWarningsOnQuit")) {
            plugin.resetWarnings(event.getPlayer());
        }
    }
}
