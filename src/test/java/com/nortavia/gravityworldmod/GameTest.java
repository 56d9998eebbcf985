package com.nortavia.gravityworldmod;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.server.ConsoleHost;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.loading.FMLPaths;

// Starts the console host in a temporary game folder whose config holds the mod's default settings,
// so that each test begins from them.
abstract class GameTest {
	private static byte[] defaults;
	@TempDir
	Path dir;
	ConsoleHost host;
	World world;

	@BeforeEach
	void start() throws IOException {
		// This must be set before the host starts, because the host finds the config folder
		// through it.
		FMLPaths.gameDir = dir;
		Path cfg = config();
		// Every test after the first gets the config the first one started with, so settings an
		// earlier test changed start from the defaults again.
		if (defaults != null) {
			Files.createDirectories(cfg.getParent());
			Files.write(cfg, defaults);
		}
		host = new ConsoleHost();
		world = host.world;
		defaults = Files.readAllBytes(cfg);
	}

	Path config() {
		return dir.resolve("config/nortaVia.cfg");
	}

	// types the lines at the console and returns what was printed
	String type(String... lines) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			for (String line : lines)
				host.line(line);
		} finally {
			// This is restored even if a line throws, so later output still reaches the console.
			System.setOut(out);
		}
		return printed.toString();
	}

	void set(int x, int y, int z, String id) {
		world.func_175656_a(new BlockPos(x, y, z), ConsoleHost.block(id).func_176223_P());
	}

	String at(int x, int y, int z) {
		return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c().getRegistryName();
	}

	long falling() {
		return world.entities.stream().filter(e -> e instanceof BlockEntity).count();
	}
}
