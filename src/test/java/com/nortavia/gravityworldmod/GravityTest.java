/*
 * Each test drives the mod through the console host: it sets blocks, types commands such as place,
 * break, tick and arrow, then reads blocks, the count of falling BlockEntity objects, player
 * health or explosions, with settings changed through NortaViaMod's static fields.
 */
package com.nortavia.gravityworldmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

class GravityTest extends GameTest {
	@Test
	void aFloatingStoneFallsOnThePlayerTickAndLandsWhereASupportedOneStays() {
		set(3, 60, 3, "minecraft:bedrock");
		set(3, 66, 3, "minecraft:stone");
		set(5, 60, 5, "minecraft:bedrock");
		set(5, 61, 5, "minecraft:stone");
		// The stone at y 66 drops five blocks onto the bedrock at y 60 and ends at y 61, while the
		// one already at y 61 stays.
		type("tick 25");
		assertEquals("minecraft:air", at(3, 66, 3));
		assertEquals("minecraft:stone", at(3, 61, 3));
		assertEquals("minecraft:stone", at(5, 61, 5));
		assertEquals(0, falling());
	}

	@Test
	void placingOrBreakingChecksTheBlocksAroundAtOnce() {
		type("place 3 70 3 minecraft:stone");
		// Placing a floating block starts its fall at once, before any tick.
		assertEquals(1, falling());
		set(6, 70, 6, "minecraft:stone");
		set(7, 70, 6, "minecraft:stone");
		type("break 7 70 6");
		// Breaking the stone at x 7 leaves the one at x 6 unsupported, so a second fall starts
		// while the first is still falling.
		assertEquals(2, falling());
		// a block placed by no entity, as a dispenser places it
		MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityMultiPlaceEvent(new BlockPos(9, 70, 9), null));
	}

	@Test
	void nothingFallsWithAutomaticGravityOff() {
		NortaViaMod.automatic = false;
		type("place 3 70 3 minecraft:stone", "tick 15");
		assertEquals("minecraft:stone", at(3, 70, 3));
	}

	@Test
	void excludedBlocksDoNotFallAndDexcludeInvertsTheList() {
		type("place 3 70 3 minecraft:bedrock");
		// Bedrock is on the default exclude list, so placing it starts no fall.
		assertEquals(0, falling());
		// With Dexcluir set the list works the other way: stone stays and bedrock falls.
		NortaViaMod.Dexcluir = true;
		type("place 5 70 5 minecraft:stone", "place 7 70 7 minecraft:bedrock", "tick 1");
		assertEquals("minecraft:stone", at(5, 70, 5));
		assertEquals("minecraft:air", at(7, 70, 7));
	}

	@Test
	void yMinAndYMaxBoundTheFall() {
		NortaViaMod.yMin = 66;
		NortaViaMod.yMax = 68;
		// y 65 lies below yMin and y 69 above yMax, so neither falls, while y 67 lies between
		// them.
		type("place 3 65 3 minecraft:stone", "place 5 69 5 minecraft:stone");
		assertEquals(0, falling());
		type("place 7 67 7 minecraft:stone");
		assertEquals(1, falling());
	}

	@Test
	void aRestingArrowKnocksABridgeLooseOnlyOnce() {
		bridge();
		type("tick 15");
		assertEquals("minecraft:stone", at(2, 65, 5));
		type("arrow 2 66 5", "tick 1");
		assertEquals("minecraft:air", at(2, 65, 5));
		type("tick 3");
		// A rebuilt bridge under the same arrow stays, so one arrow knocks blocks loose only once.
		bridge();
		type("tick 1");
		assertEquals("minecraft:stone", at(2, 65, 5));

		// out of the player's area: a block nine above the arrow stays, one it moves along its motion falls
		set(20, 75, 20, "minecraft:stone");
		set(20, 65, 20, "minecraft:stone");
		ArrowEntity moving = new ArrowEntity(world);
		moving.motion = new Vector3d(1, 0, 0);
		moving.setPosition(20, 66, 20);
		world.func_217376_c(moving);
		type("tick 1");
		assertEquals("minecraft:stone", at(20, 75, 20));
		assertEquals("minecraft:air", at(21, 65, 20));
		assertEquals("minecraft:air", at(22, 65, 20));
	}

	/**
	 * Only the two end stones stand on bedrock; the middle three hold by their neighbours.
	 */
	private void bridge() {
		set(0, 64, 5, "minecraft:bedrock");
		set(4, 64, 5, "minecraft:bedrock");
		for (int x = 0; x <= 4; x++)
			set(x, 65, 5, "minecraft:stone");
	}

	@Test
	void aFallingBlockHurtsASurvivalPlayerItPassesThrough() {
		type("place 0 70 0 minecraft:stone", "tick 8");
		assertTrue(host.player.health < 20);
	}

	@Test
	void aCreativePlayerOrFallOffTakesNoDamage() {
		host.player.creative = true;
		type("place 0 70 0 minecraft:stone", "tick 8");
		host.player.creative = false;
		NortaViaMod.fall = false;
		type("place 0 75 0 minecraft:stone", "tick 13");
		assertEquals(20, host.player.health);
	}

	@Test
	void aBlockThatFellNineBlocksExplodesAsAMeteor() {
		NortaViaMod.meteoritos = true;
		set(3, 63, 3, "minecraft:bedrock");
		set(5, 63, 5, "minecraft:bedrock");
		type("place 5 69 5 minecraft:stone", "tick 8");
		assertTrue(world.explosions.isEmpty());
		// The first stone fell five blocks, so nothing exploded; this one falls from y 73 to y 64,
		// nine blocks, and explodes.
		type("place 3 73 3 minecraft:stone", "tick 12");
		assertFalse(world.explosions.isEmpty());
	}

	@Test
	void inHightModeAFallingBlockKeepsCheckingWhereItStarted() {
		NortaViaMod.Hight = true;
		NortaViaMod.area = 0;
		set(5, 71, 5, "minecraft:stone");
		// With area 0, once the stone at y 70 starts falling, the check at its start position
		// leaves the stone above unsupported.
		type("place 5 70 5 minecraft:stone", "tick 2");
		assertEquals("minecraft:air", at(5, 71, 5));
	}
}
