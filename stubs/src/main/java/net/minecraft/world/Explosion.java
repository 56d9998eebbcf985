// Stand-in for Minecraft 1.16.5's Explosion (Minecraft can't be had here): only its Mode.
package net.minecraft.world;

public class Explosion {
	public enum Mode {
		/**
		 * Only BREAK exists here; Minecraft also has NONE and DESTROY.
		 */
		BREAK
	}
}
