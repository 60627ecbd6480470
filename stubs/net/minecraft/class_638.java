// Stands in for Minecraft's client world (ClientWorld): it holds the scoreboard.
package net.minecraft;

public class class_638 {
	private final class_269 scoreboard = new class_269();

	public class_269 method_8428() {
		return scoreboard;
	}
}
