// Stand-in for Minecraft 1.16.5's FallingBlockEntity (Minecraft can't be had here): on its first tick it takes its
// block out of the world (or leaves, as Minecraft's does, when the block is no longer there), then falls one block
// a tick through air and sets its block where it lands; below y 0 it leaves the world.
package net.minecraft.entity.item;

import net.minecraft.block.AirBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class FallingBlockEntity extends Entity {
	private final BlockState state;
	private boolean started;

	public FallingBlockEntity(World world, double x, double y, double z, BlockState state) {
		super(world, 0.98F, 0.98F);
		this.state = state;
		setPosition(x, y, z);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		BlockPos at = new BlockPos(pos);
		if (!started) {
			started = true;
			if (field_70170_p.func_180495_p(at).func_177230_c() != state.func_177230_c()) {
				field_70170_p.entities.remove(this);
				return;
			}
			field_70170_p.func_175656_a(at, Blocks.field_150350_a.func_176223_P());
		}
		if (field_70170_p.func_180495_p(at.func_177977_b()).func_177230_c() instanceof AirBlock) {
			pos = new Vector3d(pos.field_72450_a, pos.field_72448_b - 1, pos.field_72449_c);
			if (pos.field_72448_b < 0)
				field_70170_p.entities.remove(this);
		} else {
			field_70170_p.func_175656_a(at, state);
			field_70170_p.entities.remove(this);
		}
	}

	@Override
	public String toString() {
		return super.toString() + " falling " + state.func_177230_c().getRegistryName();
	}
}
