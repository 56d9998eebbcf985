// Stand-in for Minecraft 1.16.5's ProjectileEntity (Minecraft can't be had here).
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class ProjectileEntity extends Entity {
	public ProjectileEntity(World world) {
		super(world, 0.5F, 0.5F);
	}
}
