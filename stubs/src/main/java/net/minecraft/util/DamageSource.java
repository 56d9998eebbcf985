// Stand-in for Minecraft 1.16.5's DamageSource (Minecraft can't be had here): only its name is given, and nothing reads it.
package net.minecraft.util;

public class DamageSource {
	public DamageSource(String name) {
	}
}
