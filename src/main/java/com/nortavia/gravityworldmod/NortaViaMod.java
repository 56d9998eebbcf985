/*
 * A Forge mod entry point that keeps the gravity settings in public static fields and syncs them
 * with a key/value file in the config directory. The constructor adds the lifecycle listeners to
 * the mod bus and registers the instance on the game bus. When the server starts, writeAll(true)
 * loads the file into the fields, appends defaults for any missing keys and saves it; only then is
 * Commands built from the event. A nested mod-bus subscriber creates a TickPlayer when blocks are
 * registered. writeAll(false) writes the current field values instead of reading them.
 */
package com.nortavia.gravityworldmod;

import java.nio.file.Files;
import java.nio.file.Paths;

import net.minecraft.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("gravityworldmod")
public class NortaViaMod {
	public static final Logger LOGGER = LogManager.getLogger();
	/**
	 * These defaults stay in force until writeAll(true) finds a file that sets the matching key;
	 * when loaded, area is clamped to 0–256, yAvance to 0–255 and areaArrow to 0–12.
	 */
	public static int area = 10, areaArrow = 2, yAvance = 9;
	public static float resistencia = 5.5f;
	public static boolean automatic = true;
	/**
	 * Registry ids written under the Exclude key when the file lacks it; if the file has that key,
	 * its values replace this whole array rather than adding to it.
	 */
	public static String[] excluir = { "minecraft:bedrock", "minecraft:water", "minecraft:netherrack", "minecraft:lava",
			"minecraft:end_stone", "minecraft:end_portal", "minecraft:end_portal_frame", "minecraft:nether_portal",
			"minecraft:chorus_flower", "minecraft:chorus_plant", "minecraft:end_rod", "minecraft:end_stone_brick_slab",
			"minecraft:end_stone_brick_stairs", "minecraft:end_stone_brick_wall", "minecraft:end_stone_bricks",
			"minecraft:nether_brick_fence", "minecraft:nether_brick_slab", "minecraft:nether_brick_stairs",
			"minecraft:nether_brick_wall", "minecraft:nether_bricks", "minecraft:purpur_block", "minecraft:purpur_slab",
			"minecraft:purpur_stairs", "minecraft:purpur_pillar", "minecraft:nether_quartz_ore", "minecraft:gravel",
			"minecraft:magma_block", "minecraft:glowstone", "minecraft:crimson_nylium", "minecraft:soul_sand",
			"minecraft:soul_soil", "minecraft:basalt", "minecraft:nether_gold_ore", "minecraft:shroomlight",
			"minecraft:nether_wart_block", "minecraft:weeping_vines_plant", "minecraft:blackstone_bricks",
			"minecraft:blackstone", "minecraft:blackstone_wall", "minecraft:chest", "minecraft:lantern",
			"minecraft:gilded_blackstone", "minecraft:polished_blackstone", "minecraft:polished_blackstone_slab",
			"minecraft:cracked_polished_blackstone_bricks", "minecraft:polished_blackstone_brick_stairs",
			"minecraft:polished_blackstone_brick_slab", "minecraft:polished_blackstone_bricks",
			"minecraft:chiseled_polised_blackstone", "minecraft:blackstone_stairs", "minecraft:blackstone_slab",
			"minecraft:polished_blackstone_button", "minecraft:polished_blackstone_brick_wall",
			"minecraft:polished_blackstone_wall", "minecraft:polished_blackstone_pressure_plate" };
	public static boolean meteoritos = false, fall = true, projectilEffect = true;
	/**
	 * Unlike the numeric settings above, these are taken from the file without clamping.
	 */
	public static int yMin = 0, yMax = 256;
	public static boolean Hight = false, Dexcluir = false;

	public NortaViaMod() {
		// Register the setup method for modloading
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
		// Register the enqueueIMC method for modloading
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::enqueueIMC);
		// Register the processIMC method for modloading
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::processIMC);
		// Register the doClientStuff method for modloading
		FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);
		// Register ourselves for server and other game events we are interested in
		MinecraftForge.EVENT_BUS.register(this);
	}

	private void setup(final FMLCommonSetupEvent event) {

	}

	private void doClientStuff(final FMLClientSetupEvent event) {

	}

	private void enqueueIMC(final InterModEnqueueEvent event) {
	}

	private void processIMC(final InterModProcessEvent event) {
	}

	/**
	 * The config is read before Commands is constructed, so anything that runs during that
	 * construction sees the loaded values rather than the defaults.
	 */
	@SubscribeEvent
	public void onServerStarting(FMLServerStartingEvent event) {
		writeAll(true);		
		
		
		new Commands(event);
	}

	/**
	 * Clamps x into [a, b]: range(300, 0, 256) gives 256 and range(-4, 0, 256) gives 0. If a > b,
	 * the lower-bound check runs last, so a is returned.
	 */
	public static float range(float x, float a, float b) {
		if (x > b)
			x = b;
		if (x < a)
			x = a;
		return x;
	}

	/**
	 * Static subscriber found by Forge through the annotation and bound to the mod bus, separate
	 * from the instance registered on the game bus.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class RegistryEvents {
		@SubscribeEvent
		public static void onBlocksRegistry(final RegistryEvent.Register<Block> blockRegistryEvent) {
			new TickPlayer();
		}
	}

	/**
	 * With readAll true and an existing file, each present key overwrites its static field. Then
	 * every key still missing from c is appended with a comment and the current field value, and
	 * the file is saved. With readAll false nothing is read, so c starts empty and the file is
	 * regenerated from the fields. The filled Config is returned.
	 */
	public static Config writeAll(boolean readAll) {
		String file = FMLPaths.CONFIGDIR.get().toString() + "/nortaVia.cfg";
		Config c = new Config();

		// A value that does not parse as a number throws NumberFormatException out of this method
		// before the file is rewritten. Boolean.parseBoolean never throws and yields false for
		// anything other than "true" in any case.
		if (readAll && Files.exists(Paths.get(file))) {
			c.readAll(file, false);
			// Integer values pass through the float clamp and are cast back: "Area=500" stores
			// 256.
			if (c.existsKey("Area")) area = (int) range(Integer.parseInt(c.getValue("Area")), 0, 256);
			if (c.existsKey("YTick")) yAvance = (int) range(Integer.parseInt(c.getValue("YTick")), 0, 255);
			// Resistance keeps its fraction after clamping, so "9.7" becomes 9.0 and "3.25" stays
			// 3.25.
			if (c.existsKey("Resistance")) resistencia = range(Float.parseFloat(c.getValue("Resistance")), 0, 9);
			if (c.existsKey("ProjectilRange")) areaArrow = (int) range(Integer.parseInt(c.getValue("ProjectilRange")), 0, 12);
			if (c.existsKey("AutomaticGravity")) automatic = Boolean.parseBoolean(c.getValue("AutomaticGravity"));
			if (c.existsKey("Meteoro")) meteoritos = Boolean.parseBoolean(c.getValue("Meteoro"));
			if (c.existsKey("Fall")) fall = Boolean.parseBoolean(c.getValue("Fall"));
			if (c.existsKey("Projectil")) projectilEffect = Boolean.parseBoolean(c.getValue("Projectil"));
			if (c.existsKey("Exclude")) excluir = c.getValues("Exclude");
			if (c.existsKey("YMin")) yMin = Integer.parseInt(c.getValue("YMin"));
			if (c.existsKey("YMax")) yMax = Integer.parseInt(c.getValue("YMax"));
			if (c.existsKey("Hight")) Hight = Boolean.parseBoolean(c.getValue("Hight"));
			if (c.existsKey("Dexclude")) Dexcluir = Boolean.parseBoolean(c.getValue("Dexclude"));
		}

		// Each block below checks the same Config that was just read, so keys already in the file
		// are not written twice. Only absent keys get a comment line, a blank comment and the
		// value.
		if (!c.existsKey("Area")) {
			c.printlnComment("Area X and Z 0 - 256");
			c.printlnComment("");
			c.println("Area", "" + area);
		}
		if (!c.existsKey("YTick")) {
			c.printlnComment("The advance of Y by tick 0 - 255");
			c.printlnComment("");
			c.println("YTick", "" + yAvance);
		}
		if (!c.existsKey("Resistance")) {
			c.printlnComment("Drop resistance");
			c.printlnComment("");
			c.println("Resistance", "" + resistencia);
		}
		if (!c.existsKey("AutomaticGravity")) {
			c.printlnComment("Gravity for each player tick");
			c.printlnComment("");
			c.println("AutomaticGravity", "" + automatic);
		}
		if (!c.existsKey("Meteoro")) {
			c.printlnComment("is posible create meteors");
			c.printlnComment("");
			c.println("Meteoro", "" + meteoritos);
		}
		if (!c.existsKey("Fall")) {
			c.printlnComment("is fall block touch an entity, this is damaged?");
			c.printlnComment("");
			c.println("Fall", "" + fall);
		}
		if (!c.existsKey("Projectil")) {
			c.printlnComment("is projectil touch a block, this is posible fall effect?");
			c.printlnComment("");
			c.println("Projectil", "" + projectilEffect);
		}
		if (!c.existsKey("ProjectilRange")) {
			c.printlnComment("Area of projectil effect 0 - 12");
			c.printlnComment("");
			c.println("ProjectilRange", "" + areaArrow);
		}

		if (!c.existsKey("Exclude")) {
			c.printlnComment(
					"Exclude gravity, example: minecraft:dirt and * is optional, use * for contains in generic the value example: minecraft:wood*");
			c.printlnComment("");
			// printsln writes the array as the key's values, the form that getValues reads back.
			c.printsln("Exclude", excluir);
		}
		if (!c.existsKey("YMin")) {
			c.printlnComment("Y min of gravity default 0");
			c.printlnComment("");
			c.println("YMin", "" + yMin);
		}
		if (!c.existsKey("YMax")) {
			c.printlnComment("Y max of gravity default 256");
			c.printlnComment("");
			c.println("YMax", "" + yMax);
		}
		if (!c.existsKey("Hight")) {
			c.printlnComment("Mode hight");
			c.printlnComment("");
			c.println("Hight", "" + Hight);
		}
		if (!c.existsKey("Dexclude")) {
			c.printlnComment("Transform exclude to dexclude");
			c.printlnComment("");
			c.println("Dexclude", "" + Dexcluir);
		}

		// Saving always happens, even when nothing was missing, so with readAll false the file
		// matches the in-memory fields.
		c.writeAll(file, false);

		return c;
	}
}
