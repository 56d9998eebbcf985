// Stand-in for Minecraft 1.16.5's Commands (Minecraft can't be had here): the server's command dispatcher.
package net.minecraft.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

public class Commands {
	private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

	public static <T> RequiredArgumentBuilder<CommandSource, T> func_197056_a(String name, ArgumentType<T> type) {
		// Name and type are dropped here, unlike Minecraft's, which builds the argument from both.
		return new RequiredArgumentBuilder<>();
	}

	public CommandDispatcher<CommandSource> func_197054_a() {
		return dispatcher;
	}
}
