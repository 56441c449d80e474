/*
 * Defines a single-stack item whose use opens a menu over an inventory built from the held stack:
 * the default use result is kept, and the player is asked to open an extended screen titled with
 * the stack's name, backed by an Iashik5Inventory around that stack, and sent one block position
 * as opening data.
 */
package net.mcreator.useful.item;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.mcreator.useful.item.inventory.Iashik5Inventory;
import net.mcreator.useful.world.inventory.IashikInterfeys5Menu;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class Iashik5Item extends class_1792 {
	public Iashik5Item() {
		super(new class_1792.class_1793().method_7892(class_1761.field_7930).method_7889(1).method_7894(class_1814.field_8906));
	}

	/**
	 * Zero use time, so using the item never starts a held, continuous use.
	 */
	@Override
	public int method_7881(class_1799 itemstack) {
		return 0;
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 entity, class_1268 hand) {
		// The default result is returned unchanged, and its stack feeds the screen title and the
		// menu's inventory below.
		class_1271<class_1799> ar = super.method_7836(world, entity, hand);
		class_1799 itemstack = ar.method_5466();
		entity.method_17355(new ExtendedScreenHandlerFactory() {
			@Override
			public class_2561 method_5476() {
				return itemstack.method_7954();
			}

			@Override
			public class_1703 createMenu(int id, class_1661 inventory, class_1657 player) {
				return new IashikInterfeys5Menu(id, inventory, new Iashik5Inventory(itemstack));
			}

			@Override
			public void writeScreenOpeningData(class_3222 player, class_2540 packetBuffer) {
				// Writes the origin position as the sole opening data, read as extraData by the
				// Useful118ModMenus factory.
				packetBuffer.method_10807(class_2338.field_10980);
			}
		});
		return ar;
	}
}
