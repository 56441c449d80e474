// Stand-in for Minecraft 1.16's INBT, one value of NBT data.
package net.minecraft.nbt;

public interface INBT {
	INBT func_74737_b();
}
