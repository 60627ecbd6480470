// Stands in for Minecraft's scoreboard display slot (ScoreboardDisplaySlot).
package net.minecraft;

public enum class_8646 {
	/**
	 * One slot only; the game defines several.
	 */
	field_45157
}
