// Stands in for Minecraft's text (Text): plain strings only.
package net.minecraft;

public interface class_2561 {
	String getString();

	static class_2561 method_30163(String string) {
		return () -> string;
	}
}
