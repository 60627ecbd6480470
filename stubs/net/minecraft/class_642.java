// Stands in for Minecraft's server entry (ServerInfo): its address.
package net.minecraft;

public class class_642 {
	public String field_3761;
}
