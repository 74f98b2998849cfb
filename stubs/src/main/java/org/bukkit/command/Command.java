// Stand-in for Bukkit's Command: a plug-in's command and the executor that runs it.
package org.bukkit.command;

public class Command {

	public CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
}
