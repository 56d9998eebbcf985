// Stand-in for Minecraft 1.16.5's MinecraftServer (Minecraft can't be had here): only its command manager.
package net.minecraft.server;

import net.minecraft.command.Commands;

public class MinecraftServer {
	private final Commands commands = new Commands();

	public Commands func_195571_aL() {
		return commands;
	}
}
