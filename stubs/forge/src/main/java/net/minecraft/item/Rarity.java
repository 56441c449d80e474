// Stand-in for Minecraft 1.16's Rarity of an item.
package net.minecraft.item;

public enum Rarity {
	COMMON, UNCOMMON, RARE, EPIC
}
