// Stands in for Minecraft's command source (ServerCommandSource): the host sets where its feedback goes.
package net.minecraft;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class class_2168 {
	public Consumer<String> output = System.out::println;

	/**
	 * broadcastToOps is ignored here.
	 */
	public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
		output.accept(feedback.get().getString());
	}
}
