// Stand-in for Minecraft 1.18's NbtElement (class_2520), one value of NBT data.
package net.minecraft;

public interface class_2520 {
	class_2520 method_10707();
}
