// Stand-in for Minecraft 1.18's Hand (class_1268): the main hand or the off hand.
package net.minecraft;

public enum class_1268 {
	field_5808, field_5810
}
