// Stand-in for Minecraft 1.16.5's Block (Minecraft can't be had here): a named block with one state.
package net.minecraft.block;

public class Block {
	private final String name;
	private final BlockState state = new BlockState(this);

	public Block(String name) {
		this.name = name;
	}

	/**
	 * This gives a String here, where Forge's gives a ResourceLocation.
	 */
	public String getRegistryName() {
		return name;
	}

	public BlockState func_176223_P() {
		return state;
	}
}
