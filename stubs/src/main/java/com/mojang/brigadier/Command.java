// Stand-in for Brigadier's Command (Brigadier can't be had here).
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;

public interface Command<S> {
	int run(CommandContext<S> context);
}
