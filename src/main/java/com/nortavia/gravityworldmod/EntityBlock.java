/*
 * Drives a falling block that remembers where it started and uses how far it has dropped to
 * trigger explosions and contact damage. getDiference turns the drop into a factor of 0.035 per
 * block, which sets the explosion strength, whether the explosion sets fire, and the damage dealt.
 * For its first 100 ticks it also passes itself to TickPlayer.around. Each damaged entity is
 * remembered so it is hit only once.
 */
package com.nortavia.gravityworldmod;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityBlock extends EntityFallingBlock {
	/**
	 * Decremented once per update, but only while NortaViaMod.Hight holds.
	 */
	public int hightTicks = 100;
	/**
	 * Entities this block has already damaged, checked before dealing damage.
	 */
	ArrayList<Entity> entitys;

	public EntityBlock(World worldIn, double x, double y, double z, IBlockState fallingBlockState, BlockPos BInit) {
		super(worldIn, x, y, z, fallingBlockState);
		binit = BInit;
		entitys = new ArrayList<Entity>();
	}

	/**
	 * Must be non-null before the first update, because getDiference reads it. Field initializers
	 * run before the constructor body, so the value set in the constructor is kept.
	 */
	public BlockPos binit = null;

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// TickPlayer.count is raised only for the duration of the call and cleared right after it.
		if (hightTicks > 0 && NortaViaMod.Hight) {
			TickPlayer.count = true;
			TickPlayer.around(this, this.binit, false);
			TickPlayer.count = false;
			this.hightTicks -= 1;
		}
		// Explode when landing on a solid block, or at random depending on the fall height
		boolean meteor = false;
		// Triggers when a non-air block lies below, or by chance. nextFloat()*25 >= 25 - d
		// succeeds with probability d/25, so a 20-block drop (d = 0.7) gives about 2.8% per tick.
		if (!isPosible() || field_70170_p.field_73012_v.nextFloat() * 25 >= 25 - getDiference())
			meteor = true;
		// Drops under 9 blocks give d below 0.3 (8 blocks gives 0.28), so they never explode.
		if (getDiference() < 0.3f)
			meteor = false;
		if (NortaViaMod.meteoritos)
			if (meteor) {
				boolean fuego = false;
				// Fire needs d above 0.7, which means a drop of at least 21 blocks (0.735).
				if (getDiference() > 0.7f)
					fuego = true;
				field_70170_p.func_72885_a(this, field_70165_t, field_70163_u, field_70161_v, getDiference(), fuego,
						true);
			}
		if (NortaViaMod.fall) {
			for (Object ent : field_70170_p.func_72872_a(Entity.class,
					new AxisAlignedBB(field_70165_t - 10, field_70163_u - 10, field_70161_v - 10, field_70165_t + 10,
							field_70163_u + 10, field_70161_v + 10))) {
				// Only entities whose box overlaps the unit cube around this block are hit.
				if (!entitys.contains(ent)) {
					if (ent instanceof EntityPlayer) {
						EntityPlayer player = (EntityPlayer) ent;
						if (!player.field_71075_bZ.field_75098_d) {
							AxisAlignedBB box = player.func_174813_aQ();
							if (box == null) {
								box = new AxisAlignedBB(field_70165_t - 0.5f, field_70163_u - 0.5f, field_70161_v - 0.5f,
										field_70165_t + 0.5f, field_70163_u + 2.5f, field_70161_v + 0.5f);

							}
							AxisAlignedBB entityBounding = new AxisAlignedBB(field_70165_t - 0.5f, field_70163_u - 0.5f,
									field_70161_v - 0.5f, field_70165_t + 0.5f, field_70163_u + 0.5f, field_70161_v + 0.5f);
							if (box.func_72326_a(entityBounding)) {
								// Damage is 35 times d, so a 20-block drop deals 24.5.
								player.func_70097_a(new DamageSource("impact force"), getDiference() * 35f);
								entitys.add(player);
							}
						}
					} else if (ent instanceof EntityLiving) {
						EntityLiving living = (EntityLiving) ent;
						AxisAlignedBB box = living.func_174813_aQ();
						if (box == null) {
							box = new AxisAlignedBB(field_70165_t - 0.5f, field_70163_u - 0.5f, field_70161_v - 0.5f,
									field_70165_t + 0.5f, field_70163_u + 2.5f, field_70161_v + 0.5f);

						}
						AxisAlignedBB entityBounding = new AxisAlignedBB(field_70165_t - 0.5f, field_70163_u - 0.5f,
								field_70161_v - 0.5f, field_70165_t + 0.5f, field_70163_u + 0.5f, field_70161_v + 0.5f);
						if (box.func_72326_a(entityBounding)) {
							living.func_70097_a(new DamageSource("impact force"), getDiference() * 35f);
							entitys.add(living);
						}

					}
				}
			}
		}
	}

	@Override
	public void func_70106_y() {
		if (TickPlayer.blocksHight.contains(this)) {
			TickPlayer.blocksHight.remove(this);
		}
		super.func_70106_y();
	}

	public boolean isPosible() {
		// Returns false only when the position below passes this check and holds a block other
		// than air.
		if (field_70170_p.func_175701_a(new BlockPos(this.field_70165_t, this.field_70163_u - 1.0D,
				this.field_70161_v))) {
			Block block = field_70170_p.func_180495_p(
					new BlockPos(this.field_70165_t, this.field_70163_u - 1.0D, this.field_70161_v))
					.func_177230_c();
			return block instanceof BlockAir;
		}
		return true;
	}

	public float getDiference() {
		// The current height is truncated to int. A start at 80 and a current height of 60.9 gives
		// 0.035 * 20 = 0.7.
		return 0.035f * Math.abs(binit.func_177956_o() - (int) field_70163_u);
	}

}
