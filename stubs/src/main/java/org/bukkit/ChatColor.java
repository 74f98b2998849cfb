// Stand-in for Bukkit's ChatColor: a colour is the section sign and its code.
package org.bukkit;

public enum ChatColor {
	GREEN('a'), GRAY('7'), RED('c');

	final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
