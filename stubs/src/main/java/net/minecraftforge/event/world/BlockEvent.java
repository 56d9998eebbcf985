// Stand-in for Forge's BlockEvent (Forge can't be had here): a block placed or broken at a position.
package net.minecraftforge.event.world;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;

/**
 * Forge's block events also carry the world and block state and can be cancelled. These carry only
 * the position and the entity or player.
 */
public class BlockEvent {
	private final BlockPos pos;

	public BlockEvent(BlockPos pos) {
		this.pos = pos;
	}

	public BlockPos getPos() {
		return pos;
	}

	public static class EntityPlaceEvent extends BlockEvent {
		private final Entity entity;

		public EntityPlaceEvent(BlockPos pos, Entity entity) {
			super(pos);
			this.entity = entity;
		}

		public Entity getEntity() {
			return entity;
		}
	}

	public static class EntityMultiPlaceEvent extends EntityPlaceEvent {
		public EntityMultiPlaceEvent(BlockPos pos, Entity entity) {
			super(pos, entity);
		}
	}

	public static class BreakEvent extends BlockEvent {
		private final PlayerEntity player;

		public BreakEvent(BlockPos pos, PlayerEntity player) {
			super(pos);
			this.player = player;
		}

		public PlayerEntity getPlayer() {
			return player;
		}
	}
}
