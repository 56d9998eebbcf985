// Stand-in for Brigadier's CommandDispatcher (Brigadier can't be had here): finds the literal a line starts with
// and runs its command, or its argument's command when more words follow.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
	private final Map<String, LiteralArgumentBuilder<S>> literals = new HashMap<>();

	public void register(LiteralArgumentBuilder<S> literal) {
		literals.put(literal.literal, literal);
	}

	public int execute(String input, S source) {
		String[] words = input.trim().split("\\s+", 2);
		LiteralArgumentBuilder<S> literal = literals.get(words[0]);
		if (literal == null)
			throw new IllegalArgumentException("Unknown command: " + words[0]);
		Command<S> command = words.length > 1 && literal.argument != null ? literal.argument.command : literal.command;
		return command.run(new CommandContext<>(source, input));
	}
}
