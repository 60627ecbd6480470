// Stands in for Minecraft's team (Team): players share a team by sharing the instance.
package net.minecraft;

public class class_268 {
}
