// Stands in for Brigadier's argument builders: a node of the command tree, a literal word or a greedy string argument.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

import java.util.ArrayList;
import java.util.List;

public class ArgumentBuilder<S> {
	public final String name;
	public final boolean greedy;
	public final List<ArgumentBuilder<S>> children = new ArrayList<>();
	public Command<S> command;

	public ArgumentBuilder(String name, boolean greedy) {
		this.name = name;
		this.greedy = greedy;
	}

	/**
	 * Children with the same name are both kept, where Brigadier merges them into one node.
	 */
	public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
		children.add(child);
		return this;
	}

	public ArgumentBuilder<S> executes(Command<S> command) {
		this.command = command;
		return this;
	}
}
