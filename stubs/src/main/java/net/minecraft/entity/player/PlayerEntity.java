// Stand-in for Minecraft 1.16.5's PlayerEntity (Minecraft can't be had here): a named player with a permission
// level and a creative flag, who prints each status message sent to it.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public final String name;
	public int permissionLevel;
	public boolean creative;

	public PlayerEntity(World world, String name) {
		super(world, 0.6F, 1.8F);
		this.name = name;
	}

	public boolean func_184812_l_() {
		return creative;
	}

	public boolean func_211513_k(int level) {
		return permissionLevel >= level;
	}

	public void func_146105_b(StringTextComponent message, boolean actionBar) {
		System.out.println("[" + name + "] " + message);
	}
}
