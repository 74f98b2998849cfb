/*
 * Handles the nopillar command, also matched under the label np. A first argument of reload, from
 * a sender with nopillar.admin, reloads the plugin configuration; any other first argument gets a
 * not-recognized message.
 */
package com.zenvatix.minecraft.nopillar;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Commands implements CommandExecutor {

    private NoPillar plugin;

    public Commands(NoPillar np) {
        this.plugin = np;
    }

    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

        // With no arguments nothing is sent at all.
        if ((commandLabel.equalsIgnoreCase("nopillar") || commandLabel.equalsIgnoreCase("np")) && args.length >= 1) {

            String subcommand = args[0];

            if (subcommand.equalsIgnoreCase("reload")) {
                if (sender.hasPermission("nopillar.admin")) {
                    plugin.reloadConfig();
                    sender.sendMessage(ChatColor.GREEN + "[NoPillar] Configuration reloaded!");
                } else {
                    sender.sendMessage(ChatColor.RED + "[NoPillar] You don't have permission to do that.");
                }
            } else {
                sender.sendMessage(ChatColor.GRAY + "[NoPillar] The command was not recognized.");
            }
        }
        // Returning true in every case keeps the server from printing the command's usage text.
        return true;
    }
}
