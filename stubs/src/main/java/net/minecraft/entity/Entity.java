// Stand-in for Minecraft 1.16.5's Entity (Minecraft can't be had here): a position, with the previous and
// last-tick positions that each tick keeps, a motion (zero unless set), a box of the entity's size and the entity's own NBT.
package net.minecraft.entity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class Entity {
	public World field_70170_p;
	public double field_70142_S, field_70137_T, field_70136_U;
	public double field_70169_q, field_70167_r, field_70166_s;
	protected Vector3d pos = Vector3d.field_186680_a;
	public Vector3d motion = Vector3d.field_186680_a;
	private final float width, height;
	private final CompoundNBT data = new CompoundNBT();

	public Entity(World world, float width, float height) {
		field_70170_p = world;
		this.width = width;
		this.height = height;
	}

	// moves the entity at once, as a teleport does: its previous and last-tick positions too
	public void setPosition(double x, double y, double z) {
		pos = new Vector3d(x, y, z);
		field_70142_S = field_70169_q = x;
		field_70137_T = field_70167_r = y;
		field_70136_U = field_70166_s = z;
	}

	// a tick starts by keeping where the entity stands as its previous and last-tick position
	public void func_70071_h_() {
		// Motion is never applied here, so no entity moves on a tick, unlike Minecraft's arrows,
		// which fly.
		setPosition(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
	}

	public Vector3d func_213303_ch() {
		return pos;
	}

	public double func_226277_ct_() {
		return pos.field_72450_a;
	}

	public double func_226278_cu_() {
		return pos.field_72448_b;
	}

	public double func_226281_cx_() {
		return pos.field_72449_c;
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public AxisAlignedBB func_174813_aQ() {
		return new AxisAlignedBB(pos.field_72450_a - width / 2, pos.field_72448_b, pos.field_72449_c - width / 2,
				pos.field_72450_a + width / 2, pos.field_72448_b + height, pos.field_72449_c + width / 2);
	}

	public World func_130014_f_() {
		return field_70170_p;
	}

	public boolean func_70027_ad() {
		return false;
	}

	public CompoundNBT getPersistentData() {
		return data;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " at " + pos.field_72450_a + " " + pos.field_72448_b + " " + pos.field_72449_c;
	}
}
