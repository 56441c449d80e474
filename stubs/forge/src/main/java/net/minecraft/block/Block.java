// Stand-in for Minecraft 1.16's Block.
package net.minecraft.block;

public class Block {
}
