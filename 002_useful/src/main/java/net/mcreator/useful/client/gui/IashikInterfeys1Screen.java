package net.mcreator.useful.client.gui;

import net.mcreator.useful.world.inventory.IashikInterfeys1Menu;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_465;

public class IashikInterfeys1Screen extends class_465<IashikInterfeys1Menu> {
	public IashikInterfeys1Screen(IashikInterfeys1Menu container, class_1661 inventory, class_2561 text) {
		super(container, inventory, text);
		// The bag rows start at x 11 and the player's inventory at x 230; its hotbar ends at x 390.
		// The title goes under the lowest slots, where no slot is.
		this.field_2792 = 400;
		this.field_2779 = 180;
		this.field_25267 = 8;
		this.field_25268 = 168;
	}

	/**
	 * Runs in the main initializer on the client, once the menu type is set; this screen needs
	 * nothing set up there.
	 */
	public static void screenInit() {
	}

	@Override
	protected void method_2389(class_4587 ms, float partialTicks, int gx, int gy) {
		// A plain panel under all the slots stands in for a background texture.
		class_332.method_25294(ms, this.field_2776, this.field_2800, this.field_2776 + this.field_2792, this.field_2800 + this.field_2779, 0xFFC6C6C6);
	}
}
