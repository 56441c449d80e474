// Stand-in for Minecraft 1.18's DrawableHelper (class_332), whose fill draws a filled rectangle.
package net.minecraft;

public abstract class class_332 {
	public static void method_25294(class_4587 matrices, int x1, int y1, int x2, int y2, int color) {
		matrices.note(null, Math.min(x1, x2), Math.min(y1, y2), Math.max(x1, x2), Math.max(y1, y2), color);
	}
}
