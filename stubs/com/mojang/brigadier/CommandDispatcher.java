// Stands in for Brigadier's dispatcher: walks literal words and a greedy string argument, then runs the node's command.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", false);

	public void register(ArgumentBuilder<S> command) {
		root.then(command);
	}

	public int execute(String input, S source) {
		Map<String, String> arguments = new HashMap<>();
		ArgumentBuilder<S> node = root;
		String rest = input;
		while (node != null && !rest.isEmpty()) {
			String word = rest.split(" ", 2)[0];
			ArgumentBuilder<S> next = null;
			for (ArgumentBuilder<S> child : node.children) {
				if (child.greedy) {
					arguments.put(child.name, rest);
					rest = "";
				} else if (child.name.equals(word)) {
					rest = rest.substring(word.length()).stripLeading();
				} else continue;
				next = child;
				break;
			}
			node = next;
		}
		// Brigadier throws CommandSyntaxException here; this stub throws IllegalArgumentException,
		// which the host catches.
		if (node == null || node.command == null) throw new IllegalArgumentException("Unknown or incomplete command: " + input);
		return node.command.run(new CommandContext<>(source, arguments));
	}
}
