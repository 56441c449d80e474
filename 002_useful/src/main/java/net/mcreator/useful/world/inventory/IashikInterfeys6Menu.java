/*
 * Builds a 180-slot menu that pairs a 144-slot container with the player's 36 inventory slots and
 * routes shift-click moves between the two groups. The buffer constructor creates its own empty
 * 144-slot container and hands off to the main constructor, then reads a block position from the
 * buffer. The main constructor adds every slot in a fixed order, and method_7601 depends on that
 * order: menu indices 0–143 are the container, 144–170 the player's main inventory and 171–179 the
 * hotbar. Whether the menu is still usable is left to the container.
 */
package net.mcreator.useful.world.inventory;

import java.util.HashMap;

import net.mcreator.useful.init.Useful118ModMenus;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2540;

public class IashikInterfeys6Menu extends class_1703 {
	/**
	 * Static, so a single map is shared by every instance of this menu; nothing in this class
	 * reads or writes it.
	 */
	public static final HashMap<String, Object> guistate = new HashMap<>();
	public final class_1937 world;
	public final class_1657 entity;
	/**
	 * Stay at 0 unless the buffer constructor received a non-null buffer; the container
	 * constructor never sets them.
	 */
	public int x, y, z;
	/**
	 * Stays null when the menu is built through the container constructor or with a null buffer.
	 */
	private class_2338 pos;
	private final class_1263 inventory;
	private boolean bound = false;

	/**
	 * Used when the menu is created from a packet buffer. The container is a fresh class_1277 of
	 * size 144, which matches the 144 container slots the delegated constructor adds. A null
	 * buffer leaves pos null and x, y, z at 0.
	 */
	public IashikInterfeys6Menu(int id, class_1661 inv, class_2540 extraData) {
		this(id, inv, new class_1277(144));
		if (extraData != null) {
			// The position is read only after this(...) has built all slots, and it is split into
			// the three public coordinates.
			this.pos = extraData.method_10811();
			this.x = this.pos.method_10263();
			this.y = this.pos.method_10264();
			this.z = this.pos.method_10260();
		}
	}

	/**
	 * Main constructor. The container must hold at least 144 entries, because indices 0–143 are
	 * bound to it without any check. Slots are added in index order, and that order fixes each
	 * slot's menu index that method_7601 relies on.
	 */
	public IashikInterfeys6Menu(int id, class_1661 inv, class_1263 container) {
		super(Useful118ModMenus.IASHIK_INTERFEYS_6, id);
		// The player and the world both come from the player inventory, so inv must belong to a
		// player.
		this.entity = inv.field_7546;
		this.world = inv.field_7546.field_6002;
		this.inventory = container;
		// The first four rows hold 21 slots each at y = 5, 23, 41 and 59, with x stepping by 18
		// from 11 to 371 (11 + 20*18). They cover container indices 0–83.
		this.method_7621(new class_1735(inventory, 0, 11, 5) {
		});
		this.method_7621(new class_1735(inventory, 1, 29, 5) {
		});
		this.method_7621(new class_1735(inventory, 2, 47, 5) {
		});
		this.method_7621(new class_1735(inventory, 3, 65, 5) {
		});
		this.method_7621(new class_1735(inventory, 4, 83, 5) {
		});
		this.method_7621(new class_1735(inventory, 5, 101, 5) {
		});
		this.method_7621(new class_1735(inventory, 6, 119, 5) {
		});
		this.method_7621(new class_1735(inventory, 7, 137, 5) {
		});
		this.method_7621(new class_1735(inventory, 8, 155, 5) {
		});
		this.method_7621(new class_1735(inventory, 9, 173, 5) {
		});
		this.method_7621(new class_1735(inventory, 10, 191, 5) {
		});
		this.method_7621(new class_1735(inventory, 11, 209, 5) {
		});
		this.method_7621(new class_1735(inventory, 12, 227, 5) {
		});
		this.method_7621(new class_1735(inventory, 13, 245, 5) {
		});
		this.method_7621(new class_1735(inventory, 14, 263, 5) {
		});
		this.method_7621(new class_1735(inventory, 15, 281, 5) {
		});
		this.method_7621(new class_1735(inventory, 16, 299, 5) {
		});
		this.method_7621(new class_1735(inventory, 17, 317, 5) {
		});
		this.method_7621(new class_1735(inventory, 18, 335, 5) {
		});
		// Indices 19 and 20 return false from method_7680 for every stack, so these two slots
		// refuse any stack offered to them. Every other container slot keeps the default
		// behaviour.
		this.method_7621(new class_1735(inventory, 19, 353, 5) {
			public boolean method_7680(class_1799 stack) {
				return false;
			}
		});
		this.method_7621(new class_1735(inventory, 20, 371, 5) {
			public boolean method_7680(class_1799 stack) {
				return false;
			}
		});
		this.method_7621(new class_1735(inventory, 21, 11, 23) {
		});
		this.method_7621(new class_1735(inventory, 22, 29, 23) {
		});
		this.method_7621(new class_1735(inventory, 23, 47, 23) {
		});
		this.method_7621(new class_1735(inventory, 24, 65, 23) {
		});
		this.method_7621(new class_1735(inventory, 25, 83, 23) {
		});
		this.method_7621(new class_1735(inventory, 26, 101, 23) {
		});
		this.method_7621(new class_1735(inventory, 27, 119, 23) {
		});
		this.method_7621(new class_1735(inventory, 28, 137, 23) {
		});
		this.method_7621(new class_1735(inventory, 29, 155, 23) {
		});
		this.method_7621(new class_1735(inventory, 30, 173, 23) {
		});
		this.method_7621(new class_1735(inventory, 31, 191, 23) {
		});
		this.method_7621(new class_1735(inventory, 32, 209, 23) {
		});
		this.method_7621(new class_1735(inventory, 33, 227, 23) {
		});
		this.method_7621(new class_1735(inventory, 34, 245, 23) {
		});
		this.method_7621(new class_1735(inventory, 35, 263, 23) {
		});
		this.method_7621(new class_1735(inventory, 36, 281, 23) {
		});
		this.method_7621(new class_1735(inventory, 37, 299, 23) {
		});
		this.method_7621(new class_1735(inventory, 38, 317, 23) {
		});
		this.method_7621(new class_1735(inventory, 39, 335, 23) {
		});
		this.method_7621(new class_1735(inventory, 40, 353, 23) {
		});
		this.method_7621(new class_1735(inventory, 41, 371, 23) {
		});
		this.method_7621(new class_1735(inventory, 42, 11, 41) {
		});
		this.method_7621(new class_1735(inventory, 43, 29, 41) {
		});
		this.method_7621(new class_1735(inventory, 44, 47, 41) {
		});
		this.method_7621(new class_1735(inventory, 45, 65, 41) {
		});
		this.method_7621(new class_1735(inventory, 46, 83, 41) {
		});
		this.method_7621(new class_1735(inventory, 47, 101, 41) {
		});
		this.method_7621(new class_1735(inventory, 48, 119, 41) {
		});
		this.method_7621(new class_1735(inventory, 49, 137, 41) {
		});
		this.method_7621(new class_1735(inventory, 50, 155, 41) {
		});
		this.method_7621(new class_1735(inventory, 51, 173, 41) {
		});
		this.method_7621(new class_1735(inventory, 52, 191, 41) {
		});
		this.method_7621(new class_1735(inventory, 53, 209, 41) {
		});
		this.method_7621(new class_1735(inventory, 54, 227, 41) {
		});
		this.method_7621(new class_1735(inventory, 55, 245, 41) {
		});
		this.method_7621(new class_1735(inventory, 56, 263, 41) {
		});
		this.method_7621(new class_1735(inventory, 57, 281, 41) {
		});
		this.method_7621(new class_1735(inventory, 58, 299, 41) {
		});
		this.method_7621(new class_1735(inventory, 59, 317, 41) {
		});
		this.method_7621(new class_1735(inventory, 60, 335, 41) {
		});
		this.method_7621(new class_1735(inventory, 61, 353, 41) {
		});
		this.method_7621(new class_1735(inventory, 62, 371, 41) {
		});
		this.method_7621(new class_1735(inventory, 63, 11, 59) {
		});
		this.method_7621(new class_1735(inventory, 64, 29, 59) {
		});
		this.method_7621(new class_1735(inventory, 65, 47, 59) {
		});
		this.method_7621(new class_1735(inventory, 66, 65, 59) {
		});
		this.method_7621(new class_1735(inventory, 67, 83, 59) {
		});
		this.method_7621(new class_1735(inventory, 68, 101, 59) {
		});
		this.method_7621(new class_1735(inventory, 69, 119, 59) {
		});
		this.method_7621(new class_1735(inventory, 70, 137, 59) {
		});
		this.method_7621(new class_1735(inventory, 71, 155, 59) {
		});
		this.method_7621(new class_1735(inventory, 72, 173, 59) {
		});
		this.method_7621(new class_1735(inventory, 73, 191, 59) {
		});
		this.method_7621(new class_1735(inventory, 74, 209, 59) {
		});
		this.method_7621(new class_1735(inventory, 75, 227, 59) {
		});
		this.method_7621(new class_1735(inventory, 76, 245, 59) {
		});
		this.method_7621(new class_1735(inventory, 77, 263, 59) {
		});
		this.method_7621(new class_1735(inventory, 78, 281, 59) {
		});
		this.method_7621(new class_1735(inventory, 79, 299, 59) {
		});
		this.method_7621(new class_1735(inventory, 80, 317, 59) {
		});
		this.method_7621(new class_1735(inventory, 81, 335, 59) {
		});
		this.method_7621(new class_1735(inventory, 82, 353, 59) {
		});
		this.method_7621(new class_1735(inventory, 83, 371, 59) {
		});
		// From index 84 the rows narrow to 12 slots (x from 11 to 209). Five such rows at y = 77
		// to 149 fill indices 84–143 and leave the area from x = 230 free for the player
		// inventory.
		this.method_7621(new class_1735(inventory, 84, 11, 77) {
		});
		this.method_7621(new class_1735(inventory, 85, 29, 77) {
		});
		this.method_7621(new class_1735(inventory, 86, 47, 77) {
		});
		this.method_7621(new class_1735(inventory, 87, 65, 77) {
		});
		this.method_7621(new class_1735(inventory, 88, 83, 77) {
		});
		this.method_7621(new class_1735(inventory, 89, 101, 77) {
		});
		this.method_7621(new class_1735(inventory, 90, 119, 77) {
		});
		this.method_7621(new class_1735(inventory, 91, 137, 77) {
		});
		this.method_7621(new class_1735(inventory, 92, 155, 77) {
		});
		this.method_7621(new class_1735(inventory, 93, 173, 77) {
		});
		this.method_7621(new class_1735(inventory, 94, 191, 77) {
		});
		this.method_7621(new class_1735(inventory, 95, 209, 77) {
		});
		this.method_7621(new class_1735(inventory, 96, 11, 95) {
		});
		this.method_7621(new class_1735(inventory, 97, 29, 95) {
		});
		this.method_7621(new class_1735(inventory, 98, 47, 95) {
		});
		this.method_7621(new class_1735(inventory, 99, 65, 95) {
		});
		this.method_7621(new class_1735(inventory, 100, 83, 95) {
		});
		this.method_7621(new class_1735(inventory, 101, 101, 95) {
		});
		this.method_7621(new class_1735(inventory, 102, 119, 95) {
		});
		this.method_7621(new class_1735(inventory, 103, 137, 95) {
		});
		this.method_7621(new class_1735(inventory, 104, 155, 95) {
		});
		this.method_7621(new class_1735(inventory, 105, 173, 95) {
		});
		this.method_7621(new class_1735(inventory, 106, 191, 95) {
		});
		this.method_7621(new class_1735(inventory, 107, 209, 95) {
		});
		this.method_7621(new class_1735(inventory, 108, 11, 113) {
		});
		this.method_7621(new class_1735(inventory, 109, 29, 113) {
		});
		this.method_7621(new class_1735(inventory, 110, 47, 113) {
		});
		this.method_7621(new class_1735(inventory, 111, 65, 113) {
		});
		this.method_7621(new class_1735(inventory, 112, 83, 113) {
		});
		this.method_7621(new class_1735(inventory, 113, 101, 113) {
		});
		this.method_7621(new class_1735(inventory, 114, 119, 113) {
		});
		this.method_7621(new class_1735(inventory, 115, 137, 113) {
		});
		this.method_7621(new class_1735(inventory, 116, 155, 113) {
		});
		this.method_7621(new class_1735(inventory, 117, 173, 113) {
		});
		this.method_7621(new class_1735(inventory, 118, 191, 113) {
		});
		this.method_7621(new class_1735(inventory, 119, 209, 113) {
		});
		this.method_7621(new class_1735(inventory, 120, 11, 131) {
		});
		this.method_7621(new class_1735(inventory, 121, 29, 131) {
		});
		this.method_7621(new class_1735(inventory, 122, 47, 131) {
		});
		this.method_7621(new class_1735(inventory, 123, 65, 131) {
		});
		this.method_7621(new class_1735(inventory, 124, 83, 131) {
		});
		this.method_7621(new class_1735(inventory, 125, 101, 131) {
		});
		this.method_7621(new class_1735(inventory, 126, 119, 131) {
		});
		this.method_7621(new class_1735(inventory, 127, 137, 131) {
		});
		this.method_7621(new class_1735(inventory, 128, 155, 131) {
		});
		this.method_7621(new class_1735(inventory, 129, 173, 131) {
		});
		this.method_7621(new class_1735(inventory, 130, 191, 131) {
		});
		this.method_7621(new class_1735(inventory, 131, 209, 131) {
		});
		this.method_7621(new class_1735(inventory, 132, 11, 149) {
		});
		this.method_7621(new class_1735(inventory, 133, 29, 149) {
		});
		this.method_7621(new class_1735(inventory, 134, 47, 149) {
		});
		this.method_7621(new class_1735(inventory, 135, 65, 149) {
		});
		this.method_7621(new class_1735(inventory, 136, 83, 149) {
		});
		this.method_7621(new class_1735(inventory, 137, 101, 149) {
		});
		this.method_7621(new class_1735(inventory, 138, 119, 149) {
		});
		this.method_7621(new class_1735(inventory, 139, 137, 149) {
		});
		this.method_7621(new class_1735(inventory, 140, 155, 149) {
		});
		this.method_7621(new class_1735(inventory, 141, 173, 149) {
		});
		this.method_7621(new class_1735(inventory, 142, 191, 149) {
		});
		this.method_7621(new class_1735(inventory, 143, 209, 149) {
		});
		// The player's main inventory (inv indices 9–35) becomes menu slots 144–170. For example,
		// si = 1 and sj = 2 map inv index 2 + 2*9 = 20 to x = 266, y = 108.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.method_7621(new class_1735(inv, sj + (si + 1) * 9, 230 + sj * 18, 90 + si * 18));
		// The hotbar (inv indices 0–8) is added last, as menu slots 171–179 at y = 148.
		for (int si = 0; si < 9; ++si)
			this.method_7621(new class_1735(inv, si, 230 + si * 18, 148));
	}

	@Override
	public boolean method_7597(class_1657 player) {
		// The menu stays valid only as long as the container's method_5443 accepts this player.
		return this.inventory.method_5443(player);
	}

	// Shift + Клик мыши
	@Override
	public class_1799 method_7601(class_1657 playerIn, int index) {
		// The empty stack tells the caller that nothing was moved; a copy of the original stack is
		// returned only when items actually moved.
		class_1799 itemstack = class_1799.field_8037;
		class_1735 slot = this.field_7761.get(index);
		if (slot != null && slot.method_7681()) {
			class_1799 itemstack1 = slot.method_7677();
			// The copy keeps the count from before merging, so the amount moved can be measured
			// afterwards.
			itemstack = itemstack1.method_7972();
			// A container slot merges into player slots 144–179, filling from the end (hotbar
			// first) because the last flag is true.
			if (index < 144) {
				if (!this.method_7616(itemstack1, 144, this.field_7761.size(), true))
					return class_1799.field_8037;
				// Called with the stack left in the source slot and the copy from before the move.
				slot.method_7670(itemstack1, itemstack);
			} else if (!this.method_7616(itemstack1, 0, 144, false)) {
				// A player slot whose stack could not go into the container falls back to the
				// other player group. The main inventory (144–170) tries the hotbar from the end,
				// and the hotbar tries the main inventory from the start.
				if (index < 171) {
					if (!this.method_7616(itemstack1, 171, this.field_7761.size(), true))
						return class_1799.field_8037;
				} else {
					if (!this.method_7616(itemstack1, 144, 171, false))
						return class_1799.field_8037;
				}
				// The empty stack is returned here whether or not the fallback merge moved
				// anything. As a result, the slot updates below run only after the first merge has
				// succeeded.
				return class_1799.field_8037;
			}
			// A drained source slot is set to the empty stack; otherwise it is only marked changed
			// through method_7668.
			if (itemstack1.method_7960()) {
				slot.method_7673(class_1799.field_8037);
			} else {
				slot.method_7668();
			}
			// Equal counts mean nothing moved, so empty is returned. Example: a container slot
			// holds 64 items and 40 fit into the player slots, leaving 24; since 24 ≠ 64,
			// method_7667 runs and the 64-item copy is returned.
			if (itemstack1.method_7947() == itemstack.method_7947())
				return class_1799.field_8037;
			// Reached only when some items moved; it receives the player and the stack left
			// behind.
			slot.method_7667(playerIn, itemstack1);
		}
		return itemstack;
	}

	/**
	 * Closing the menu defers entirely to the superclass; this class adds no work of its own on
	 * close.
	 */
	@Override
	public void method_7595(class_1657 playerIn) {
		super.method_7595(playerIn);
	}
}
