// Stand-in for Minecraft 1.16.5's ArrowEntity (Minecraft can't be had here).
package net.minecraft.entity.projectile;

import net.minecraft.world.World;

public class ArrowEntity extends AbstractArrowEntity {
	public ArrowEntity(World world) {
		super(world);
	}
}
