// Stand-in for Bukkit's Block: a place in the server's world, STONE below y 64 and AIR above unless set.
package org.bukkit.block;

import org.bukkit.Bukkit;
import org.bukkit.Material;

public class Block {

	final int x, y, z;

	public Block(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int getY() {
		return y;
	}

	public Material getType() {
		return Bukkit.getServer().world.getOrDefault(toString(), y < 64 ? Material.STONE : Material.AIR);
	}

	public void setType(Material type) {
		Bukkit.getServer().world.put(toString(), type);
	}

	public Block getRelative(BlockFace face) {
		return new Block(x + face.x, y + face.y, z + face.z);
	}

	public void breakNaturally() {
		setType(Material.AIR);
		System.out.println("Broke the block at " + this);
	}

	@Override
	public String toString() {
		return x + " " + y + " " + z;
	}
}
