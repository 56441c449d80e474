// Stand-in for Minecraft 1.18's MatrixStack (class_4587), the transform that drawing goes through.
// The stand-in draws no pixels: each fill and text it is asked to draw is noted in drawn, in screen
// coordinates, so that a run or a test can read what a screen drew.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4587 {
	public final List<Drawn> drawn = new ArrayList<>();
	private double x, y;

	public void method_22904(double x, double y, double z) {
		this.x += x;
		this.y += y;
	}

	/**
	 * Stand-in only: notes one drawn rectangle, or a text (then text is not null) in its box.
	 */
	public void note(String text, int x1, int y1, int x2, int y2, int color) {
		drawn.add(new Drawn(text, (int) x + x1, (int) y + y1, (int) x + x2, (int) y + y2, color));
	}

	public record Drawn(String text, int x1, int y1, int x2, int y2, int color) {
		@Override
		public String toString() {
			return (text == null ? "fill" : "text \"" + text + "\"") + " (" + x1 + "," + y1 + ")-(" + x2 + "," + y2 + ")";
		}
	}
}
