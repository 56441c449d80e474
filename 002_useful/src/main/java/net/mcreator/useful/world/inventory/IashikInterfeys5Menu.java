/*
 * Pairs a 108-slot block inventory with the player's inventory in one menu. The container holds
 * menu indices 0–107, four rows of 21 slots followed by two rows of 12; the player's 27 main slots
 * follow at 108–134 and the hotbar at 135–143, drawn to the right of the short rows. The
 * packet-buffer constructor builds a blank 108-slot inventory through the main constructor and
 * only then records the block position. Use rights come from the container, and shift-clicks move
 * stacks by those index ranges; container slots 19 and 20 refuse any stack placed into them.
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

public class IashikInterfeys5Menu extends class_1703 {
    public final class_1937 world;
    public final class_1657 entity;
    /**
     * Filled only when the packet-buffer constructor gets a non-null buffer; in every other case
     * they keep the default 0.
     */
    public int x, y, z;
    /**
     * Being static, this single map is shared by all instances of this menu class, not kept per
     * opened menu.
     */
    public static final HashMap<String, Object> guistate = new HashMap<>();

    /**
     * Null unless a position was read from a packet buffer.
     */
    private class_2338 pos;
    /**
     * Supplies menu slots 0–107 and answers whether the player may go on using the menu.
     */
    private final class_1263 inventory;

    private boolean bound = false;

    /**
     * Chains to the container constructor first, as Java requires, so the 108 slots are made
     * against a new 108-slot inventory before the position is read; a smaller size would not cover
     * indices up to 107.
     */
    public IashikInterfeys5Menu(int id, class_1661 inv, class_2540 extraData) {
        this(id, inv, new class_1277(108));
        if (extraData != null) {
            pos = extraData.method_10811();
            this.x = pos.method_10263();
            this.y = pos.method_10264();
            this.z = pos.method_10260();
        }
    }

    public IashikInterfeys5Menu(int id, class_1661 inv, class_1263 container) {
        super(Useful118ModMenus.IASHIK_INTERFEYS_5, id);
        // The player is taken from the given player inventory, and the world from that player,
        // once at construction.
        this.entity = inv.field_7546;
        this.world = inv.field_7546.field_6002;
        this.inventory = container;
        // Slot arguments are container, index, x, y; the first 84 indices follow index r*21+c at x
        // = 11 + 18c, y = 5 + 18r, so index 63 (row 3, column 0) sits at 11, 59.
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
        this.method_7621(new class_1735(inventory, 19, 353, 5) {
            // Slots 19 and 20 refuse a stack put in by hand or shift-clicked into them while empty,
            // but items already in them can still be taken out.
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
        // The last two rows hold 12 slots each, index 84 + 12r + c at x = 11 + 18c, y = 77 + 18r:
        // index 90 lands at 119, 77 and index 100 at 83, 95. They stop at x 209, leaving room for
        // the player's grid from x 230.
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
        // Player inventory indices 9–35 become menu slots 108–134; for si = 2, sj = 8 the index is
        // 8 + 3*9 = 35, drawn at x 230 + 144 = 374, y 90 + 36 = 126.
        for (int si = 0; si < 3; ++si)
            for (int sj = 0; sj < 9; ++sj) {
                method_7621(new class_1735(inv, sj + (si + 1) * 9, 230 + sj * 18, 90 + si * 18));
            }
        // Hotbar indices 0–8 become menu slots 135–143 in a row at y 148, beside the container's
        // lower rows.
        for (int si = 0; si < 9; ++si) {
            method_7621(new class_1735(inv, si, 230 + si * 18, 148));
        }
    }

    /**
     * Defers to the container's own use check; where the menu was built from a buffer, that is the
     * blank inventory created there.
     */
    @Override
    public boolean method_7597(class_1657 player) {
        return inventory.method_5443(player);
    }

    /**
     * Hands back a pre-move copy of the stack when items moved into or out of the container, and
     * the empty stack when the slot was empty or nothing could go anywhere.
     */
    public class_1799 method_7601(class_1657 playerIn, int index) {
        class_1799 itemstack = class_1799.field_8037;
        // Valid indices run from 0 to 143; anything outside that range throws from the list
        // lookup.
        class_1735 slot = this.field_7761.get(index);
        if (slot != null && slot.method_7681()) {
            class_1799 itemstack1 = slot.method_7677();
            // The copy holds the starting count; itemstack1 is the slot's own stack, reduced in
            // place by each insert attempt.
            itemstack = itemstack1.method_7972();
            if (index < 108) {
                // A container stack goes to menu slots 108–143 searched from the end, so the
                // hotbar (135–143) fills before the main rows.
                if (!this.method_7616(itemstack1, 108, this.field_7761.size(), true)) {
                    return class_1799.field_8037;
                }
                // Gives the slot both the remainder and the original copy so it can account for
                // the number of items taken out.
                slot.method_7670(itemstack1, itemstack);
            } else {
                // From the player, all 108 container slots are tried first; slots 19 and 20 take no
                // new stack. If nothing fits, the stack moves between the main rows and the hotbar
                // instead.
                if (!this.method_7616(itemstack1, 0, 108, false)) {
                    // 108 + 27 = 135 is the first hotbar slot; a stack at index 120 is in the main
                    // rows and is sent to the hotbar, last slot first, while a hotbar stack goes
                    // to the main rows from their first slot.
                    if (index < 108 + 27) {
                        if (!this.method_7616(itemstack1, 108 + 27, this.field_7761.size(), true)) {
                            return class_1799.field_8037;
                        }
                    } else {
                        if (!this.method_7616(itemstack1, 108, 108 + 27, false)) {
                            return class_1799.field_8037;
                        }
                    }
                    // Once a stack has moved between main rows and hotbar, the method ends here
                    // with the empty stack, skipping the slot update and count check.
                    return class_1799.field_8037;
                }
            }
            // If the whole stack moved the slot is set empty; otherwise the smaller stack stays
            // and the slot is marked changed.
            if (itemstack1.method_7960()) {
                slot.method_7673(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
            // Unchanged count, e.g. 16 before and 16 after, means nothing moved, so the empty
            // stack is returned rather than the copy.
            if (itemstack1.method_7947() == itemstack.method_7947()) {
                return class_1799.field_8037;
            }
            // Notifies the slot that the player took items, passing the stack that remains in it.
            slot.method_7667(playerIn, itemstack1);
        }
        return itemstack;
    }

    /**
     * Adds nothing to the parent's close handling.
     */
    @Override
    public void method_7595(class_1657 playerIn) {
        super.method_7595(playerIn);
    }
}
