// Stand-in for Minecraft 1.16's ContainerScreen: a screen over a menu, centred in the window. A frame
// draws the background layer, then the foreground layer moved to the screen's corner.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.IHasContainer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> extends Screen implements IHasContainer<T> {
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;
	protected int field_238742_p_ = 8;
	protected int field_238743_q_ = 6;
	protected final T field_147002_h;
	protected int field_147003_i;
	protected int field_147009_r;

	public ContainerScreen(T container, PlayerInventory inventory, ITextComponent title) {
		super(title);
		this.field_147002_h = container;
	}

	@Override
	protected void func_231160_c_() {
		field_147003_i = (field_230708_k_ - field_146999_f) / 2;
		field_147009_r = (field_230709_l_ - field_147000_g) / 2;
	}

	/**
	 * The game also draws slots, their items and tooltips; only the two layers are drawn here.
	 */
	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		func_230450_a_(matrixStack, partialTicks, mouseX, mouseY);
		matrixStack.func_227861_a_(field_147003_i, field_147009_r, 0);
		func_230451_b_(matrixStack, mouseX, mouseY);
		matrixStack.func_227861_a_(-field_147003_i, -field_147009_r, 0);
	}

	protected abstract void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY);

	/**
	 * The game draws the player inventory's name here too.
	 */
	protected void func_230451_b_(MatrixStack matrixStack, int mouseX, int mouseY) {
		field_230712_o_.func_243248_b(matrixStack, field_230704_d_, field_238742_p_, field_238743_q_, 4210752);
	}

	@Override
	public T func_212873_a_() {
		return field_147002_h;
	}
}
