// Stand-in for Minecraft 1.16.5's AbstractArrowEntity (Minecraft can't be had here): a projectile of damage 2.
package net.minecraft.entity.projectile;

import net.minecraft.world.World;

public class AbstractArrowEntity extends ProjectileEntity {
	public AbstractArrowEntity(World world) {
		super(world);
	}

	public double func_70242_d() {
		return 2.0D;
	}
}
