// Stand-in for Mojang's MatrixStack, the transform that drawing goes through. The stand-in draws no
// pixels: each fill and text it is asked to draw is noted in drawn, in screen coordinates, so that
// a run or a test can read what a screen drew.
package com.mojang.blaze3d.matrix;

import java.util.ArrayList;
import java.util.List;

public class MatrixStack {
	public final List<Drawn> drawn = new ArrayList<>();
	private double x, y;

	public void func_227861_a_(double x, double y, double z) {
		this.x += x;
		this.y += y;
	}

	/**
	 * Stand-in only: notes one drawn rectangle, or a text (then text is not null) in its box.
	 */
	public void note(String text, int x1, int y1, int x2, int y2, int color) {
		drawn.add(new Drawn(text, (int) x + x1, (int) y + y1, (int) x + x2, (int) y + y2, color));
	}

	public static final class Drawn {
		public final String text;
		public final int x1, y1, x2, y2, color;

		Drawn(String text, int x1, int y1, int x2, int y2, int color) {
			this.text = text;
			this.x1 = x1;
			this.y1 = y1;
			this.x2 = x2;
			this.y2 = y2;
			this.color = color;
		}

		@Override
		public String toString() {
			return (text == null ? "fill" : "text \"" + text + "\"") + " (" + x1 + "," + y1 + ")-(" + x2 + "," + y2 + ")";
		}
	}
}
