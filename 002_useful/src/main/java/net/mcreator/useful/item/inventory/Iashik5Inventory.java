package net.mcreator.useful.item.inventory;

import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;

/**
 * The inventory of one Iashik5Item stack, as big as its menu. It reads its stacks from the bag
 * stack's NBT when made, and writes them back there whenever it changes.
 */
public class Iashik5Inventory extends class_1277 {
	private final class_1799 stack;

	public Iashik5Inventory(class_1799 stack) {
		super(108);
		this.stack = stack;
		class_2499 items = stack.method_7948().method_10554("Items", 10);
		for (int i = 0; i < items.size(); ++i) {
			class_2487 item = items.method_10602(i);
			int slot = item.method_10571("Slot") & 255;
			if (slot < this.method_5439())
				this.method_5447(slot, class_1799.method_7915(item));
		}
		this.method_5489(inventory -> {
			class_2499 list = new class_2499();
			for (int i = 0; i < this.method_5439(); ++i)
				if (!this.method_5438(i).method_7960()) {
					class_2487 item = new class_2487();
					item.method_10567("Slot", (byte) i);
					list.add(this.method_5438(i).method_7953(item));
				}
			stack.method_7948().method_10566("Items", list);
		});
	}

	/**
	 * Usable while the same bag stack is still in one of the player's hands.
	 */
	@Override
	public boolean method_5443(class_1657 player) {
		return player.method_6047() == stack || player.method_6079() == stack;
	}
}
