// Stands in for Minecraft's client (MinecraftClient): the one instance, its player, world and server, and its own outline result.
package net.minecraft;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_746 field_1724;
	public class_638 field_1687;
	public class_642 server;

	public static class_310 method_1551() {
		return INSTANCE;
	}

	public class_642 method_1558() {
		return server;
	}

	// The game's own outline result: nothing in this stand-in's world glows.
	public boolean method_27022(class_1297 entity) {
		return false;
	}
}
