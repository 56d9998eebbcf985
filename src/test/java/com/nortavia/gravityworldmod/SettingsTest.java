/*
 * Checks that starting the host writes and reads the config file, that each setting command checks
 * permission, clamps, saves and answers, and that Config skips comments and reads lists.
 */
package com.nortavia.gravityworldmod;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import net.minecraft.server.ConsoleHost;
import net.minecraftforge.fml.loading.FMLPaths;

class SettingsTest extends GameTest {
	@Test
	void startWritesTheConfigWithItsKeysAndReadsAnEditedOne() throws IOException {
		// A new, empty game folder makes the host write a fresh config holding every key.
		FMLPaths.gameDir = dir.resolve("new");
		new ConsoleHost();
		Config c = new Config();
		c.readAll(FMLPaths.CONFIGDIR.get() + "/nortaVia.cfg", false);
		for (String key : new String[] { "Area", "YTick", "Resistance", "AutomaticGravity", "Meteoro", "Fall",
				"Projectil", "ProjectilRange", "Exclude", "YMin", "YMax", "Hight", "Dexclude" })
			assertTrue(c.existsKey(key), key);

		FMLPaths.gameDir = dir;
		Files.write(config(), new String(Files.readAllBytes(config())).replace("Area= 10;", "Area= 4;").getBytes());
		// Restarting the host reads the edited Area back, which the query without a value shows.
		host = new ConsoleHost();
		assertEquals("[Player] Area = 4", type("op", "/setAreaGravity").trim());

		// an older config without some keys starts with their defaults, and gets them written back
		Files.write(config(), new String(Files.readAllBytes(config())).replaceAll("\n(Exclude|YMax)= .*;", "").getBytes());
		// With the Exclude and YMax lines removed, the host starts with their defaults and writes
		// the YMax line back.
		host = new ConsoleHost();
		assertEquals("[Player] YMax = 256", type("op", "/setYMax").trim());
		assertEquals("minecraft:bedrock", NortaViaMod.excluir[0]);
		assertTrue(new String(Files.readAllBytes(config())).contains("\nYMax= 256;\n"));
	}

	@Test
	void aCommandSetsSavesAndAnswersItsSetting() throws IOException {
		assertEquals("[Player] Setted area to 4", type("op", "/setAreaGravity 4").trim());
		assertTrue(new String(Files.readAllBytes(config())).contains("\nArea= 4;\n"));
		// The op typed before still holds, so this query needs no new op.
		assertEquals("[Player] Area = 4", type("/setAreaGravity").trim());
	}

	@Test
	void commandsNeedPermissionClampTheirValueAndIgnoreANonNumber() {
		assertEquals("[Player] Your permission level is too low", type("/setAreaGravity 4").trim());
		assertEquals(10, NortaViaMod.area);
		// A resistance of 20 is clamped down to 9.0.
		assertEquals("[Player] Setted resistance to 9.0", type("op", "/setResistanceGravity 20").trim());
		// A non-number prints nothing and leaves the area at its default 10, even with op given.
		assertEquals("", type("/setAreaGravity abc"));
		assertEquals(10, NortaViaMod.area);
	}

	@Test
	void configSkipsCommentsReadsListsAndAnswersZeroForAMissingKey() {
		Config c = new Config();
		// Text written as a comment is not read as a key, so Key answers 5, not 9.
		c.printlnComment("Key= 9;");
		c.println("Key", "5");
		c.printsln("List", "minecraft:dirt", "minecraft:sand");
		assertEquals("5", c.getValue("Key"));
		assertArrayEquals(new String[] { "minecraft:dirt", "minecraft:sand" }, c.getValues("List"));
		assertFalse(c.existsKey("Missing"));
		assertEquals("0", c.getValue("Missing"));
	}
}
