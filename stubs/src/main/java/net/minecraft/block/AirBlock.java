// Stand-in for Minecraft 1.16.5's AirBlock (Minecraft can't be had here).
package net.minecraft.block;

public class AirBlock extends Block {
	public AirBlock(String name) {
		super(name);
	}
}
