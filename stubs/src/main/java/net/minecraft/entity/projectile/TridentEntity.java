// Stand-in for Minecraft 1.16.5's TridentEntity (Minecraft can't be had here).
package net.minecraft.entity.projectile;

import net.minecraft.world.World;

public class TridentEntity extends AbstractArrowEntity {
	public TridentEntity(World world) {
		super(world);
	}
}
