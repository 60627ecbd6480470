// Stands in for Brigadier's command: what a node runs.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;

public interface Command<S> {
	/**
	 * Declares no CommandSyntaxException, unlike Brigadier's.
	 */
	int run(CommandContext<S> context);
}
