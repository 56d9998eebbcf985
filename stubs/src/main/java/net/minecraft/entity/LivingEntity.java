// Stand-in for Minecraft 1.16.5's LivingEntity (Minecraft can't be had here): an entity with health.
package net.minecraft.entity;

import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class LivingEntity extends Entity {
	public float health = 20;

	public LivingEntity(World world, float width, float height) {
		super(world, width, height);
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		// The whole amount is taken here, with no armor or invulnerability, unlike Minecraft's.
		health -= amount;
		return true;
	}
}
