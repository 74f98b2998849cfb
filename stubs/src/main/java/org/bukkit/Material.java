// Stand-in for Bukkit's Material: the two kinds of block the stand-in world holds.
package org.bukkit;

public enum Material {
	AIR, STONE
}
