// Stand-in for Brigadier's RequiredArgumentBuilder (Brigadier can't be had here): the command run when an
// argument follows the literal.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

public class RequiredArgumentBuilder<S, T> {
	public Command<S> command;

	public RequiredArgumentBuilder<S, T> executes(Command<S> command) {
		this.command = command;
		return this;
	}
}
