// Stand-in for the Minecraft server and Forge's mod loader (neither can be had here): the console host. It loads
// Gravity World as Forge does, makes an empty world with one player at 0 64 0 and reads the player's lines.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.nortavia.gravityworldmod.NortaViaMod;

import net.minecraft.block.AirBlock;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ConsoleHost {
	private static final Map<String, Block> BLOCKS = new HashMap<>();

	static {
		new NortaViaMod();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Forge registers every class of the mod that has @Mod.EventBusSubscriber and skips those
		// whose dist or modid does not match; here only classes nested in NortaViaMod are found,
		// and only bus() is read.
		for (Class<?> c : NortaViaMod.class.getDeclaredClasses()) {
			Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (s != null)
				(s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		// Forge posts one Register event per registry, but here only the block one is posted, once
		// and before any world exists.
		modBus.post(new RegistryEvent.Register<Block>());
	}

	public final MinecraftServer server = new MinecraftServer();
	public final World world = new World();
	public final PlayerEntity player = new PlayerEntity(world, "Player");

	public ConsoleHost() {
		player.setPosition(0, 64, 0);
		world.func_217376_c(player);
		MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent(server));
	}

	public static Block block(String id) {
		return id.equals("minecraft:air") ? Blocks.field_150350_a : BLOCKS.computeIfAbsent(id, Block::new);
	}

	// runs one console line; false once the host is to stop
	public boolean line(String line) {
		String[] a = line.trim().split("\\s+");
		if (a[0].startsWith("/")) {
			server.func_195571_aL().func_197054_a().execute(line.trim().substring(1), new CommandSource(player));
			return true;
		}
		switch (a[0]) {
		case "op":
			player.permissionLevel = 4;
			break;
		case "tp":
			player.setPosition(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
			break;
		case "place":
			world.func_175656_a(at(a), block(a[4]).func_176223_P());
			MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(at(a), player));
			break;
		case "break":
			MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(at(a), player));
			world.func_175656_a(at(a), Blocks.field_150350_a.func_176223_P());
			break;
		case "arrow":
			ArrowEntity arrow = new ArrowEntity(world);
			arrow.setPosition(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
			world.func_217376_c(arrow);
			break;
		case "tick":
			for (int n = Integer.parseInt(a[1]); n > 0; n--) {
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
				for (Entity e : new ArrayList<>(world.entities))
					e.func_70071_h_();
			}
			break;
		case "show":
			world.blocks.entrySet().stream().filter(b -> !(b.getValue().func_177230_c() instanceof AirBlock))
					.map(b -> "block " + b.getKey() + " " + b.getValue().func_177230_c().getRegistryName()).sorted()
					.forEach(System.out::println);
			world.entities.forEach(System.out::println);
			System.out.println("health " + player.health);
			world.explosions.forEach(System.out::println);
			world.explosions.clear();
			break;
		case "stop":
			return false;
		default:
			System.out.println("Unknown line: " + line);
		}
		return true;
	}

	private static BlockPos at(String[] a) {
		return new BlockPos(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
	}

	public static void main(String[] args) throws IOException {
		ConsoleHost host = new ConsoleHost();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;)
			try {
				if (!host.line(line))
					break;
			} catch (RuntimeException e) {
				System.out.println(e.getMessage());
			}
	}
}
