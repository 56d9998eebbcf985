// Stand-in for Minecraft 1.16.5's World (Minecraft can't be had here): blocks in a map (air where none was set),
// entities in a list, and the explosions made since the host last showed them. Nothing in it is remote.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class World {
	public boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public final List<String> explosions = new ArrayList<>();

	public static boolean func_175701_a(BlockPos p) {
		return p.func_177956_o() >= 0 && p.func_177956_o() < 256 && Math.abs(p.func_177958_n()) <= 30000000
				&& Math.abs(p.func_177952_p()) <= 30000000;
	}

	public BlockState func_180495_p(BlockPos p) {
		return blocks.getOrDefault(p, Blocks.field_150350_a.func_176223_P());
	}

	public boolean func_175656_a(BlockPos p, BlockState state) {
		blocks.put(p, state);
		return true;
	}

	public int func_217301_I() {
		return 256;
	}

	public boolean func_217376_c(Entity e) {
		return entities.add(e);
	}

	public <T extends Entity> List<T> func_217357_a(Class<T> kind, AxisAlignedBB box) {
		List<T> found = new ArrayList<>();
		for (Entity e : entities)
			if (kind.isInstance(e) && e.func_174813_aQ().func_72326_a(box))
				found.add(kind.cast(e));
		return found;
	}

	public void func_217398_a(Entity by, double x, double y, double z, float power, boolean fire, Explosion.Mode mode) {
		explosions.add("explosion at " + x + " " + y + " " + z + " power " + power + (fire ? " with fire" : ""));
	}
}
