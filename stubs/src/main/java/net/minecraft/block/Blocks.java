// Stand-in for Minecraft 1.16.5's Blocks (Minecraft can't be had here).
package net.minecraft.block;

public class Blocks {
	public static final Block field_150350_a = new AirBlock("minecraft:air");
}
