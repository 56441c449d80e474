// Stand-in for Minecraft 1.18's TextRenderer (class_327): every glyph is taken as 6 pixels wide and a
// line as 9 high.
package net.minecraft;

public class class_327 {
	public final int field_2000 = 9;

	public int method_30883(class_4587 matrices, class_2561 text, float x, float y, int color) {
		String s = text.getString();
		matrices.note(s, (int) x, (int) y, (int) x + 6 * s.length(), (int) y + field_2000, color);
		return (int) x + 6 * s.length();
	}
}
