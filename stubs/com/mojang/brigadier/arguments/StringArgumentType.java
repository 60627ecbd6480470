// Stands in for Brigadier's string argument type: only the greedy kind, which takes the rest of the line.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class StringArgumentType {
	public static StringArgumentType greedyString() {
		return new StringArgumentType();
	}

	public static String getString(CommandContext<?> context, String name) {
		// An unknown name gives null here, where Brigadier throws.
		return context.arguments().get(name);
	}
}
