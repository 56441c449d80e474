/*
 * Builds the inventory screen for a 63-slot container, drawn as three rows of 21 above the
 * player's 27 inventory slots and 9 hotbar slots. The buffer constructor creates an empty 63-slot
 * container, hands it to the layout constructor, and then reads a block position into x, y and z.
 * The resulting slot order is container 0–62, player inventory 63–89, hotbar 90–98. The
 * shift-click code relies on that order through the fixed bounds 63 and 63 + 27, so those numbers
 * must change with any change to the slot count or order. The player cannot place stacks into
 * slots 19 and 20.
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

public class IashikInterfeys2Menu extends class_1703 {
    /**
     * Because this map is static, all instances of this class share one map instead of each open
     * menu keeping its own.
     */
    public static final HashMap<String, Object> guistate = new HashMap<>();
    public final class_1937 world;
    public final class_1657 entity;
    /**
     * These coordinates are filled only from the opening buffer. They stay 0, and pos stays null,
     * when the container constructor is used directly or the buffer is null.
     */
    public int x, y, z;
    private class_2338 pos;
    private final class_1263 inventory;
    private boolean bound = false;

    /**
     * Java requires the this(...) call to come first, so the block position is read only after
     * every slot exists.
     */
    public IashikInterfeys2Menu(int id, class_1661 inv, class_2540 extraData) {
        // The size 63 must match the container indices 0–62 bound below and the bound 63 used when
        // shift-clicking.
        this(id, inv, new class_1277(63));
        if (extraData != null) {
            pos = extraData.method_10811();
            x = pos.method_10263();
            y = pos.method_10264();
            z = pos.method_10260();
        }
    }

    /**
     * The container passed in must hold at least 63 stacks, because menu slots are bound to its
     * indices 0 through 62.
     */
    public IashikInterfeys2Menu(int id, class_1661 inv, class_1263 container) {
        super(Useful118ModMenus.IASHIK_INTERFEYS_2, id);
        this.entity = inv.field_7546;
        this.world = inv.field_7546.field_6002;
        this.inventory = container;
        // Each container row holds 21 slots, 18 pixels apart, at x = 11 + 18 * position in row.
        // Rows sit at y 4, 22 and 40.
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
        // slots 19 and 20 accept no items from the player
        this.method_7621(new class_1735(inventory, 19, 353, 4) {
            // Returning false here only blocks placing a stack. Taking a stack out is not governed
            // by this check.
            @Override
            public boolean method_7680(class_1799 stack) {
                return false;
            }
        });
        this.method_7621(new class_1735(inventory, 20, 371, 4) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return false;
            }
        });
        // The second row repeats the first row's x values one row lower: index 21 is column 0, at
        // (11, 22).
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
        // In the third row, index 50 is column 50 − 42 = 8, at 11 + 8 * 18 = 155, y 40.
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
        // The player's inventory indices 9–35 fill three rows of nine at x = 230 + 18 * column, y
        // = 89 + 18 * row. For example, row 2, column 0 is inventory index 0 + 3 * 9 = 27, at
        // (230, 125). These become menu slots 63–89.
        for (int si = 0; si < 3; ++si)
            for (int sj = 0; sj < 9; ++sj)
                this.method_7621(new class_1735(inv, sj + (si + 1) * 9, 230 + sj * 18, 89 + si * 18));
        // Hotbar indices 0–8 come last, at y 147, and become menu slots 90–98.
        for (int si = 0; si < 9; ++si)
            this.method_7621(new class_1735(inv, si, 230 + si * 18, 147));
    }

    /**
     * The menu stays usable only while the backing container reports that this player may still
     * use it.
     */
    @Override
    public boolean method_7597(class_1657 player) {
        return this.inventory.method_5443(player);
    }

    // shift-click: container slots move to the player inventory, player slots into the container
    @Override
    public class_1799 method_7601(class_1657 playerIn, int index) {
        // Returns a copy of the stack as it was before the move, or the empty stack when the slot
        // is empty or the move stops early.
        class_1799 itemstack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(index);
        if (slot != null && slot.method_7681()) {
            // itemstack1 is the slot's live stack, which the merge calls shrink in place; the copy
            // in itemstack keeps the original count for the check below.
            class_1799 itemstack1 = slot.method_7677();
            itemstack = itemstack1.method_7972();
            // For a container slot (0–62), the stack merges into slots 63 to the end, scanning
            // backward, so the hotbar is tried before the main inventory.
            if (index < 63) {
                if (!this.method_7616(itemstack1, 63, this.field_7761.size(), true))
                    return class_1799.field_8037;
                slot.method_7670(itemstack1, itemstack);
            } else if (!this.method_7616(itemstack1, 0, 63, false)) {
                // Indices 63–89 are the main inventory, so that stack goes to the hotbar (90
                // onward, from the end). Any other index is a hotbar slot, whose stack goes into
                // 63–89 front to back.
                if (index < 63 + 27) {
                    if (!this.method_7616(itemstack1, 63 + 27, this.field_7761.size(), true))
                        return class_1799.field_8037;
                } else {
                    if (!this.method_7616(itemstack1, 63, 63 + 27, false))
                        return class_1799.field_8037;
                }
                // The empty stack is returned whether or not that fallback moved anything, so the
                // slot update below is skipped for these moves.
                return class_1799.field_8037;
            }
            // If the whole stack moved, the slot is set to the empty stack. If only part moved,
            // the slot is just marked as changed, since its live stack has already shrunk.
            if (itemstack1.method_7960()) {
                slot.method_7673(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
            // Equal counts mean nothing moved; for example, 32 before and 32 after returns the
            // empty stack.
            if (itemstack1.method_7947() == itemstack.method_7947())
                return class_1799.field_8037;
            // Otherwise the slot's take handling runs for this player with whatever is left in it.
            slot.method_7667(playerIn, itemstack1);
        }
        return itemstack;
    }

    /**
     * This adds nothing to the parent's close handling.
     */
    @Override
    public void method_7595(class_1657 playerIn) {
        super.method_7595(playerIn);
    }
}
