// Stand-in for Minecraft 1.18's Text (class_2561), a piece of text shown to the player.
package net.minecraft;

public interface class_2561 {
	String getString();
}
