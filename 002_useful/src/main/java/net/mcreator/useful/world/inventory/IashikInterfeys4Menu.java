/*
 * Builds a chest-style menu that joins an 84-slot container, laid out as four rows of 21, with the
 * player's 27 main inventory slots and 9 hotbar slots. Menu indices 0–83 are the container, 84–110
 * the main rows and 111–119 the hotbar. One constructor takes the real container; the other, fed
 * by a packet buffer, builds a blank 84-slot inventory and reads a block position into x, y and z.
 * Whether the menu stays open is left to the container's own player check, and shift-clicks are
 * routed by the index ranges above.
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

public class IashikInterfeys4Menu extends class_1703 {
    public final class_1937 world;
    public final class_1657 entity;
    /**
     * Set only by the packet-buffer constructor, from the block position it reads; when the menu
     * is built straight from a container, or the buffer is null, all three stay 0.
     */
    public int x, y, z;
    /**
     * Static, so one map is shared by every instance of this menu class rather than held per open
     * menu.
     */
    public static final HashMap<String, Object> guistate = new HashMap<>();

    /**
     * Stays null unless the packet-buffer constructor received a non-null buffer.
     */
    private class_2338 pos;
    /**
     * Backing store for menu slots 0–83, and the object asked whether the player may keep using
     * the menu.
     */
    private final class_1263 inventory;

    private boolean bound = false;

    /**
     * The delegated constructor must run first, so every slot is built against a fresh 84-slot
     * inventory before the position is read; that size has to cover every index 0–83 the slots
     * below use.
     */
    public IashikInterfeys4Menu(int id, class_1661 inv, class_2540 extraData) {
        this(id, inv, new class_1277(84));
        if (extraData != null) {
            pos = extraData.method_10811();
            this.x = pos.method_10263();
            this.y = pos.method_10264();
            this.z = pos.method_10260();
        }
    }

    public IashikInterfeys4Menu(int id, class_1661 inv, class_1263 container) {
        super(Useful118ModMenus.IASHIK_INTERFEYS_4, id);
        // The owning player comes from the player inventory passed in, and the world from that
        // player.
        this.entity = inv.field_7546;
        this.world = inv.field_7546.field_6002;
        this.inventory = container;
        // Each slot takes the container, its index, then x and y in screen pixels; index r*21+c
        // sits at x = 11 + 18c, y = 4 + 18r, so index 45 (row 2, column 3) lands at 65, 40.
        this.method_7621(new class_1735(inventory, 0, 11, 4) {
        });
        this.method_7621(new class_1735(inventory, 1, 29, 4) {
        });
        this.method_7621(new class_1735(inventory, 2, 47, 4) {
        });
        this.method_7621(new class_1735(inventory, 3, 65, 4) {
        });
        this.method_7621(new class_1735(inventory, 4, 83, 4) {
        });
        this.method_7621(new class_1735(inventory, 5, 101, 4) {
        });
        this.method_7621(new class_1735(inventory, 6, 119, 4) {
        });
        this.method_7621(new class_1735(inventory, 7, 137, 4) {
        });
        this.method_7621(new class_1735(inventory, 8, 155, 4) {
        });
        this.method_7621(new class_1735(inventory, 9, 173, 4) {
        });
        this.method_7621(new class_1735(inventory, 10, 191, 4) {
        });
        this.method_7621(new class_1735(inventory, 11, 209, 4) {
        });
        this.method_7621(new class_1735(inventory, 12, 227, 4) {
        });
        this.method_7621(new class_1735(inventory, 13, 245, 4) {
        });
        this.method_7621(new class_1735(inventory, 14, 263, 4) {
        });
        this.method_7621(new class_1735(inventory, 15, 281, 4) {
        });
        this.method_7621(new class_1735(inventory, 16, 299, 4) {
        });
        this.method_7621(new class_1735(inventory, 17, 317, 4) {
        });
        this.method_7621(new class_1735(inventory, 18, 335, 4) {
        });
        this.method_7621(new class_1735(inventory, 19, 353, 4) {
            // Slots 19 and 20 refuse a stack put in by hand or shift-clicked into them while empty,
            // but items already in them can still be taken out.
            public boolean method_7680(class_1799 stack) {
                return false;
            }
        });
        this.method_7621(new class_1735(inventory, 20, 371, 4) {
            public boolean method_7680(class_1799 stack) {
                return false;
            }
        });
        this.method_7621(new class_1735(inventory, 21, 11, 22) {
        });
        this.method_7621(new class_1735(inventory, 22, 29, 22) {
        });
        this.method_7621(new class_1735(inventory, 23, 47, 22) {
        });
        this.method_7621(new class_1735(inventory, 24, 65, 22) {
        });
        this.method_7621(new class_1735(inventory, 25, 83, 22) {
        });
        this.method_7621(new class_1735(inventory, 26, 101, 22) {
        });
        this.method_7621(new class_1735(inventory, 27, 119, 22) {
        });
        this.method_7621(new class_1735(inventory, 28, 137, 22) {
        });
        this.method_7621(new class_1735(inventory, 29, 155, 22) {
        });
        this.method_7621(new class_1735(inventory, 30, 173, 22) {
        });
        this.method_7621(new class_1735(inventory, 31, 191, 22) {
        });
        this.method_7621(new class_1735(inventory, 32, 209, 22) {
        });
        this.method_7621(new class_1735(inventory, 33, 227, 22) {
        });
        this.method_7621(new class_1735(inventory, 34, 245, 22) {
        });
        this.method_7621(new class_1735(inventory, 35, 263, 22) {
        });
        this.method_7621(new class_1735(inventory, 36, 281, 22) {
        });
        this.method_7621(new class_1735(inventory, 37, 299, 22) {
        });
        this.method_7621(new class_1735(inventory, 38, 317, 22) {
        });
        this.method_7621(new class_1735(inventory, 39, 335, 22) {
        });
        this.method_7621(new class_1735(inventory, 40, 353, 22) {
        });
        this.method_7621(new class_1735(inventory, 41, 371, 22) {
        });
        this.method_7621(new class_1735(inventory, 42, 11, 40) {
        });
        this.method_7621(new class_1735(inventory, 43, 29, 40) {
        });
        this.method_7621(new class_1735(inventory, 44, 47, 40) {
        });
        this.method_7621(new class_1735(inventory, 45, 65, 40) {
        });
        this.method_7621(new class_1735(inventory, 46, 83, 40) {
        });
        this.method_7621(new class_1735(inventory, 47, 101, 40) {
        });
        this.method_7621(new class_1735(inventory, 48, 119, 40) {
        });
        this.method_7621(new class_1735(inventory, 49, 137, 40) {
        });
        this.method_7621(new class_1735(inventory, 50, 155, 40) {
        });
        this.method_7621(new class_1735(inventory, 51, 173, 40) {
        });
        this.method_7621(new class_1735(inventory, 52, 191, 40) {
        });
        this.method_7621(new class_1735(inventory, 53, 209, 40) {
        });
        this.method_7621(new class_1735(inventory, 54, 227, 40) {
        });
        this.method_7621(new class_1735(inventory, 55, 245, 40) {
        });
        this.method_7621(new class_1735(inventory, 56, 263, 40) {
        });
        this.method_7621(new class_1735(inventory, 57, 281, 40) {
        });
        this.method_7621(new class_1735(inventory, 58, 299, 40) {
        });
        this.method_7621(new class_1735(inventory, 59, 317, 40) {
        });
        this.method_7621(new class_1735(inventory, 60, 335, 40) {
        });
        this.method_7621(new class_1735(inventory, 61, 353, 40) {
        });
        this.method_7621(new class_1735(inventory, 62, 371, 40) {
        });
        this.method_7621(new class_1735(inventory, 63, 11, 58) {
        });
        this.method_7621(new class_1735(inventory, 64, 29, 58) {
        });
        this.method_7621(new class_1735(inventory, 65, 47, 58) {
        });
        this.method_7621(new class_1735(inventory, 66, 65, 58) {
        });
        this.method_7621(new class_1735(inventory, 67, 83, 58) {
        });
        this.method_7621(new class_1735(inventory, 68, 101, 58) {
        });
        this.method_7621(new class_1735(inventory, 69, 119, 58) {
        });
        this.method_7621(new class_1735(inventory, 70, 137, 58) {
        });
        this.method_7621(new class_1735(inventory, 71, 155, 58) {
        });
        this.method_7621(new class_1735(inventory, 72, 173, 58) {
        });
        this.method_7621(new class_1735(inventory, 73, 191, 58) {
        });
        this.method_7621(new class_1735(inventory, 74, 209, 58) {
        });
        this.method_7621(new class_1735(inventory, 75, 227, 58) {
        });
        this.method_7621(new class_1735(inventory, 76, 245, 58) {
        });
        this.method_7621(new class_1735(inventory, 77, 263, 58) {
        });
        this.method_7621(new class_1735(inventory, 78, 281, 58) {
        });
        this.method_7621(new class_1735(inventory, 79, 299, 58) {
        });
        this.method_7621(new class_1735(inventory, 80, 317, 58) {
        });
        this.method_7621(new class_1735(inventory, 81, 335, 58) {
        });
        this.method_7621(new class_1735(inventory, 82, 353, 58) {
        });
        this.method_7621(new class_1735(inventory, 83, 371, 58) {
        });
        // Player inventory indices 9–35 become menu slots 84–110, drawn below the container; for
        // si = 1, sj = 4 the index is 4 + 2*9 = 22, placed at x 230 + 72 = 302, y 89 + 18 = 107.
        for (int si = 0; si < 3; ++si)
            for (int sj = 0; sj < 9; ++sj) {
                method_7621(new class_1735(inv, sj + (si + 1) * 9, 230 + sj * 18, 89 + si * 18));
            }
        // Hotbar indices 0–8 become menu slots 111–119 at y 147, four pixels lower than a fourth
        // main row would start (89 + 3*18 = 143).
        for (int si = 0; si < 9; ++si) {
            method_7621(new class_1735(inv, si, 230 + si * 18, 147));
        }
    }

    /**
     * Defers entirely to the container's own use check; on the buffer-built side that container is
     * the blank inventory made there.
     */
    @Override
    public boolean method_7597(class_1657 player) {
        return inventory.method_5443(player);
    }

    /**
     * Returns the empty stack when nothing moved, and a copy of the slot's stack as it stood
     * before the move when items went into or out of the container.
     */
    public class_1799 method_7601(class_1657 playerIn, int index) {
        class_1799 itemstack = class_1799.field_8037;
        // Index is a menu slot index from 0 to 119; a value outside that range throws from the
        // list lookup.
        class_1735 slot = this.field_7761.get(index);
        if (slot != null && slot.method_7681()) {
            class_1799 itemstack1 = slot.method_7677();
            // The copy keeps the original count, while itemstack1 is the live stack that the moves
            // below shrink in place.
            itemstack = itemstack1.method_7972();
            if (index < 84) {
                // From the container, the stack goes to menu slots 84–119 filled from the end, so
                // the hotbar (111–119) is tried before the main rows.
                if (!this.method_7616(itemstack1, 84, this.field_7761.size(), true)) {
                    return class_1799.field_8037;
                }
                slot.method_7670(itemstack1, itemstack);
            } else {
                // From the player, the container is tried first; slots 19 and 20 take no new
                // stack. If nothing fits, the stack moves between the main rows and the hotbar
                // instead.
                if (!this.method_7616(itemstack1, 0, 84, false)) {
                    // 84 + 27 = 111 is the first hotbar slot, so a stack at index 95 counts as
                    // main-row and goes to the hotbar, filled from its last slot backward.
                    if (index < 84 + 27) {
                        if (!this.method_7616(itemstack1, 84 + 27, this.field_7761.size(), true)) {
                            return class_1799.field_8037;
                        }
                    } else {
                        if (!this.method_7616(itemstack1, 84, 84 + 27, false)) {
                            return class_1799.field_8037;
                        }
                    }
                    // After a move between main rows and hotbar the empty stack is returned here,
                    // so the slot update and count check below run only for container moves.
                    return class_1799.field_8037;
                }
            }
            // A fully moved stack leaves the slot emptied; a partial move keeps the shrunken stack
            // and marks the slot changed.
            if (itemstack1.method_7960()) {
                slot.method_7673(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
            // Equal counts mean nothing moved, e.g. 64 before and 64 after, so the empty stack is
            // returned instead of the copy.
            if (itemstack1.method_7947() == itemstack.method_7947()) {
                return class_1799.field_8037;
            }
            // Calls the slot's take hook with whatever is left in the slot after the move.
            slot.method_7667(playerIn, itemstack1);
        }
        return itemstack;
    }

    @Override
    public void method_7595(class_1657 playerIn) {
        super.method_7595(playerIn);
    }
}
