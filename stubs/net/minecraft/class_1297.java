// Stands in for Minecraft's entity (Entity): the host sets its team.
package net.minecraft;

public class class_1297 {
	public class_268 team;

	public class_268 method_5781() {
		// Reads a field, where the game asks the scoreboard.
		return team;
	}
}
