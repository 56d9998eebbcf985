// Stand-in for Minecraft 1.16.5's BlockState (Minecraft can't be had here).
package net.minecraft.block;

public class BlockState {
	private final Block block;

	BlockState(Block block) {
		this.block = block;
	}

	public Block func_177230_c() {
		return block;
	}
}
