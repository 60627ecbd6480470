// Stands in for Minecraft's local player (ClientPlayerEntity).
package net.minecraft;

public class class_746 extends class_1657 {
}
