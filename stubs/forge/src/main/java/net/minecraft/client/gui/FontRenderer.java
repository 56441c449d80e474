// Stand-in for Minecraft 1.16's FontRenderer: every glyph is taken as 6 pixels wide and a line as 9
// high.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.text.ITextComponent;

public class FontRenderer {
	public final int field_78288_b = 9;

	public int func_243248_b(MatrixStack matrixStack, ITextComponent text, float x, float y, int color) {
		String s = text.getString();
		matrixStack.note(s, (int) x, (int) y, (int) x + 6 * s.length(), (int) y + field_78288_b, color);
		return (int) x + 6 * s.length();
	}
}
