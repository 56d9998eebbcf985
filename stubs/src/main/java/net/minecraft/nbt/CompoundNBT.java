// Stand-in for Minecraft 1.16.5's CompoundNBT (Minecraft can't be had here): only the boolean tags the mod uses.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT {
	private final Map<String, Boolean> tags = new HashMap<>();

	public void func_74757_a(String key, boolean value) {
		tags.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return tags.getOrDefault(key, false);
	}
}
