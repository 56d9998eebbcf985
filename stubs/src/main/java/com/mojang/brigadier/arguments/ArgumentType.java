// Stand-in for Brigadier's ArgumentType (Brigadier can't be had here).
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
}
