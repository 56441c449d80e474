package net.mcreator.useful.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.mcreator.useful.world.inventory.Interfeysiashika5Menu;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public class Interfeysiashika5Screen extends ContainerScreen<Interfeysiashika5Menu> {
	public Interfeysiashika5Screen(Interfeysiashika5Menu container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		// The bag rows start at x 11 and the player's inventory at x 230; its hotbar ends at x 390 and
		// y 158. The title goes under the lowest slots, where no slot is.
		this.field_146999_f = 400;
		this.field_147000_g = 172;
		this.field_238742_p_ = 8;
		this.field_238743_q_ = 161;
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// A plain panel under all the slots stands in for a background texture.
		AbstractGui.func_238467_a_(ms, this.field_147003_i, this.field_147009_r, this.field_147003_i + this.field_146999_f, this.field_147009_r + this.field_147000_g, 0xFFC6C6C6);
	}
}
