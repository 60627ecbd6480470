// Stands in for Minecraft's command manager (CommandManager): builders for literal words and arguments.
package net.minecraft;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

public class class_2170 {
	public static ArgumentBuilder<class_2168> method_9247(String literal) {
		return new ArgumentBuilder<>(literal, false);
	}

	public static ArgumentBuilder<class_2168> method_9244(String name, StringArgumentType type) {
		// Ignores the type: every argument is greedy here.
		return new ArgumentBuilder<>(name, true);
	}
}
