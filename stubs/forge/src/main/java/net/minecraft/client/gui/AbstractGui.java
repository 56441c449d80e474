// Stand-in for Minecraft 1.16's AbstractGui, whose fill draws a filled rectangle.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public abstract class AbstractGui {
	public static void func_238467_a_(MatrixStack matrixStack, int minX, int minY, int maxX, int maxY, int color) {
		matrixStack.note(null, Math.min(minX, maxX), Math.min(minY, maxY), Math.max(minX, maxX), Math.max(minY, maxY), color);
	}
}
