// Stand-in for Forge's FMLPaths (Forge can't be had here): the config folder under the game folder, which is
// the working folder unless a test points it elsewhere.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public enum FMLPaths {
	CONFIGDIR;

	public static Path gameDir = Paths.get("");

	public Path get() {
		try {
			return Files.createDirectories(gameDir.resolve("config"));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
