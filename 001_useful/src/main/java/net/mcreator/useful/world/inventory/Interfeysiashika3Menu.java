/*
 * Runs a 63-slot item menu, laid out as three rows of 21, followed by the player's 27
 * main-inventory slots and 9 hotbar slots. The constructor may read a block position from the
 * network buffer. The bytes after it decide which item handler the menu uses: the one of the held
 * item, of an entity, or of the tile entity at that position. If there is none, it falls back to a
 * private 63-slot handler. The validity check, shift-click transfer and close handling all branch
 * on that choice through the bound flag and the bound item, entity and tile entity fields. Slot
 * indices follow the order slots are added: 0–62 menu, 63–89 main inventory, 90–98 hotbar, and the
 * transfer code depends on these bounds.
 */
package net.mcreator.useful.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.useful.init.UsefulModMenus;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Also exposes the menu's own slots by index through get(), so other code can reach them without
 * knowing the slot order.
 */
public class Interfeysiashika3Menu extends Container implements Supplier<Map<Integer, Slot>> {
    /**
     * Static, so every instance of this menu shares this one map.
     */
    public static final HashMap<String, Object> guistate = new HashMap<>();
    public final World world;
    public final PlayerEntity entity;
    /**
     * Set only from the buffer's block position; stay 0 when the menu is opened without extra
     * data.
     */
    public int x, y, z;
    /**
     * Starts with no world position; it is replaced only when a position is read, and the block
     * branch of the validity check uses it.
     */
    private IWorldPosCallable access = IWorldPosCallable.field_221489_a;
    /**
     * Replaced by a capability handler when binding succeeds; otherwise it stays the private
     * 63-slot handler created in the constructor, and its contents are handed back on close.
     */
    private IItemHandler internal;
    /**
     * Holds only the 63 menu slots, keyed 0–62; player inventory slots are not stored here.
     */
    private final Map<Integer, Slot> customSlots = new HashMap<>();
    /**
     * True only when a capability handler was found and adopted. It switches both the validity
     * check and the return of items on close.
     */
    private boolean bound = false;
    /**
     * Set whenever the buffer carries a hand byte, even if the item has no handler, but it is
     * consulted only while bound is true.
     */
    private Supplier<Boolean> boundItemMatcher = null;
    private Entity boundEntity = null;
    private TileEntity boundBlockEntity = null;

    public Interfeysiashika3Menu(int id, PlayerInventory inv, PacketBuffer extraData) {
        super(UsefulModMenus.INTERFEYSIASHIKA_3.get(), id);
        this.entity = inv.field_70458_d;
        this.world = inv.field_70458_d.field_70170_p;
        // Created first so that every slot below has a backing handler, even when no binding
        // happens or binding fails.
        this.internal = new ItemStackHandler(63);
        BlockPos pos = null;
        // A null buffer skips all binding, so the menu keeps the private handler and the
        // placeholder access.
        if (extraData != null) {
            pos = extraData.func_179259_c();
            this.x = pos.func_177958_n();
            this.y = pos.func_177956_o();
            this.z = pos.func_177952_p();
            access = IWorldPosCallable.func_221488_a(world, pos);
        }
        if (pos != null) {
            // After the block position has been read, exactly one leftover byte means a hand
            // index. Zero selects the main hand and any other value selects the off hand.
            if (extraData.readableBytes() == 1) { // bound to item
                byte hand = extraData.readByte();
                ItemStack itemstack;
                if (hand == 0)
                    itemstack = this.entity.func_184614_ca();
                else
                    itemstack = this.entity.func_184592_cb();
                // Compares references, not contents. The menu stays valid only while that exact
                // stack object is still in the same hand, so swapping or replacing the item closes
                // it.
                this.boundItemMatcher = () -> itemstack == (hand == 0 ? this.entity.func_184614_ca() : this.entity.func_184592_cb());
                itemstack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
                    this.internal = capability;
                    this.bound = true;
                });
            } else if (extraData.readableBytes() > 1) {
                extraData.readByte(); // drop padding
                boundEntity = world.func_73045_a(extraData.func_150792_a());
                if (boundEntity != null)
                    boundEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
                        this.internal = capability;
                        this.bound = true;
                    });
            } else { // might be bound to block
                boundBlockEntity = this.world.func_175625_s(pos);
                if (boundBlockEntity != null)
                    this.boundBlockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
                        this.internal = capability;
                        this.bound = true;
                    });
            }
        }
        // Menu slot k sits at x = 11 + 18 * (k mod 21) and at y = 8, 26 or 44 for rows 0–20, 21–41
        // and 42–62. For example, slot 30 is row 1, column 9: x = 11 + 162 = 173, y = 26. Each
        // wraps index k of the chosen handler.
        this.customSlots.put(0, this.func_75146_a(new SlotItemHandler(internal, 0, 11, 8) {
        	private final int slot = 0;

        }));
        this.customSlots.put(1, this.func_75146_a(new SlotItemHandler(internal, 1, 29, 8) {
        	private final int slot = 1;

        }));
        this.customSlots.put(2, this.func_75146_a(new SlotItemHandler(internal, 2, 47, 8) {
        	private final int slot = 2;

        }));
        this.customSlots.put(3, this.func_75146_a(new SlotItemHandler(internal, 3, 65, 8) {
        	private final int slot = 3;

        }));
        this.customSlots.put(4, this.func_75146_a(new SlotItemHandler(internal, 4, 83, 8) {
        	private final int slot = 4;

        }));
        this.customSlots.put(5, this.func_75146_a(new SlotItemHandler(internal, 5, 101, 8) {
        	private final int slot = 5;

        }));
        this.customSlots.put(6, this.func_75146_a(new SlotItemHandler(internal, 6, 119, 8) {
        	private final int slot = 6;

        }));
        this.customSlots.put(7, this.func_75146_a(new SlotItemHandler(internal, 7, 137, 8) {
        	private final int slot = 7;

        }));
        this.customSlots.put(8, this.func_75146_a(new SlotItemHandler(internal, 8, 155, 8) {
        	private final int slot = 8;

        }));
        this.customSlots.put(9, this.func_75146_a(new SlotItemHandler(internal, 9, 173, 8) {
        	private final int slot = 9;

        }));
        this.customSlots.put(10, this.func_75146_a(new SlotItemHandler(internal, 10, 191, 8) {
        	private final int slot = 10;

        }));
        this.customSlots.put(11, this.func_75146_a(new SlotItemHandler(internal, 11, 209, 8) {
        	private final int slot = 11;

        }));
        this.customSlots.put(12, this.func_75146_a(new SlotItemHandler(internal, 12, 227, 8) {
        	private final int slot = 12;

        }));
        this.customSlots.put(13, this.func_75146_a(new SlotItemHandler(internal, 13, 245, 8) {
        	private final int slot = 13;

        }));
        this.customSlots.put(14, this.func_75146_a(new SlotItemHandler(internal, 14, 263, 8) {
        	private final int slot = 14;

        }));
        this.customSlots.put(15, this.func_75146_a(new SlotItemHandler(internal, 15, 281, 8) {
        	private final int slot = 15;

        }));
        this.customSlots.put(16, this.func_75146_a(new SlotItemHandler(internal, 16, 299, 8) {
        	private final int slot = 16;

        }));
        this.customSlots.put(17, this.func_75146_a(new SlotItemHandler(internal, 17, 317, 8) {
        	private final int slot = 17;

        }));
        this.customSlots.put(18, this.func_75146_a(new SlotItemHandler(internal, 18, 335, 8) {
        	private final int slot = 18;

        }));
        this.customSlots.put(19, this.func_75146_a(new SlotItemHandler(internal, 19, 353, 8) {
        	private final int slot = 19;

        }));
        this.customSlots.put(20, this.func_75146_a(new SlotItemHandler(internal, 20, 371, 8) {
        	private final int slot = 20;

        }));
        this.customSlots.put(21, this.func_75146_a(new SlotItemHandler(internal, 21, 11, 26) {
        	private final int slot = 21;

        }));
        this.customSlots.put(22, this.func_75146_a(new SlotItemHandler(internal, 22, 29, 26) {
        	private final int slot = 22;

        }));
        this.customSlots.put(23, this.func_75146_a(new SlotItemHandler(internal, 23, 47, 26) {
        	private final int slot = 23;

        }));
        this.customSlots.put(24, this.func_75146_a(new SlotItemHandler(internal, 24, 65, 26) {
        	private final int slot = 24;

        }));
        this.customSlots.put(25, this.func_75146_a(new SlotItemHandler(internal, 25, 83, 26) {
        	private final int slot = 25;

        }));
        this.customSlots.put(26, this.func_75146_a(new SlotItemHandler(internal, 26, 101, 26) {
        	private final int slot = 26;

        }));
        this.customSlots.put(27, this.func_75146_a(new SlotItemHandler(internal, 27, 119, 26) {
        	private final int slot = 27;

        }));
        this.customSlots.put(28, this.func_75146_a(new SlotItemHandler(internal, 28, 137, 26) {
        	private final int slot = 28;

        }));
        this.customSlots.put(29, this.func_75146_a(new SlotItemHandler(internal, 29, 155, 26) {
        	private final int slot = 29;

        }));
        this.customSlots.put(30, this.func_75146_a(new SlotItemHandler(internal, 30, 173, 26) {
        	private final int slot = 30;

        }));
        this.customSlots.put(31, this.func_75146_a(new SlotItemHandler(internal, 31, 191, 26) {
        	private final int slot = 31;

        }));
        this.customSlots.put(32, this.func_75146_a(new SlotItemHandler(internal, 32, 209, 26) {
        	private final int slot = 32;

        }));
        this.customSlots.put(33, this.func_75146_a(new SlotItemHandler(internal, 33, 227, 26) {
        	private final int slot = 33;

        }));
        this.customSlots.put(34, this.func_75146_a(new SlotItemHandler(internal, 34, 245, 26) {
        	private final int slot = 34;

        }));
        this.customSlots.put(35, this.func_75146_a(new SlotItemHandler(internal, 35, 263, 26) {
        	private final int slot = 35;

        }));
        this.customSlots.put(36, this.func_75146_a(new SlotItemHandler(internal, 36, 281, 26) {
        	private final int slot = 36;

        }));
        this.customSlots.put(37, this.func_75146_a(new SlotItemHandler(internal, 37, 299, 26) {
        	private final int slot = 37;

        }));
        this.customSlots.put(38, this.func_75146_a(new SlotItemHandler(internal, 38, 317, 26) {
        	private final int slot = 38;

        }));
        this.customSlots.put(39, this.func_75146_a(new SlotItemHandler(internal, 39, 335, 26) {
        	private final int slot = 39;

        }));
        this.customSlots.put(40, this.func_75146_a(new SlotItemHandler(internal, 40, 353, 26) {
        	private final int slot = 40;

        }));
        this.customSlots.put(41, this.func_75146_a(new SlotItemHandler(internal, 41, 371, 26) {
        	private final int slot = 41;

        }));
        this.customSlots.put(42, this.func_75146_a(new SlotItemHandler(internal, 42, 11, 44) {
        	private final int slot = 42;

        }));
        this.customSlots.put(43, this.func_75146_a(new SlotItemHandler(internal, 43, 29, 44) {
        	private final int slot = 43;

        }));
        this.customSlots.put(44, this.func_75146_a(new SlotItemHandler(internal, 44, 47, 44) {
        	private final int slot = 44;

        }));
        this.customSlots.put(45, this.func_75146_a(new SlotItemHandler(internal, 45, 65, 44) {
        	private final int slot = 45;

        }));
        this.customSlots.put(46, this.func_75146_a(new SlotItemHandler(internal, 46, 83, 44) {
        	private final int slot = 46;

        }));
        this.customSlots.put(47, this.func_75146_a(new SlotItemHandler(internal, 47, 101, 44) {
        	private final int slot = 47;

        }));
        this.customSlots.put(48, this.func_75146_a(new SlotItemHandler(internal, 48, 119, 44) {
        	private final int slot = 48;

        }));
        this.customSlots.put(49, this.func_75146_a(new SlotItemHandler(internal, 49, 137, 44) {
        	private final int slot = 49;

        }));
        this.customSlots.put(50, this.func_75146_a(new SlotItemHandler(internal, 50, 155, 44) {
        	private final int slot = 50;

        }));
        this.customSlots.put(51, this.func_75146_a(new SlotItemHandler(internal, 51, 173, 44) {
        	private final int slot = 51;

        }));
        this.customSlots.put(52, this.func_75146_a(new SlotItemHandler(internal, 52, 191, 44) {
        	private final int slot = 52;

        }));
        this.customSlots.put(53, this.func_75146_a(new SlotItemHandler(internal, 53, 209, 44) {
        	private final int slot = 53;

        }));
        this.customSlots.put(54, this.func_75146_a(new SlotItemHandler(internal, 54, 227, 44) {
        	private final int slot = 54;

        }));
        this.customSlots.put(55, this.func_75146_a(new SlotItemHandler(internal, 55, 245, 44) {
        	private final int slot = 55;

        }));
        this.customSlots.put(56, this.func_75146_a(new SlotItemHandler(internal, 56, 263, 44) {
        	private final int slot = 56;

        }));
        this.customSlots.put(57, this.func_75146_a(new SlotItemHandler(internal, 57, 281, 44) {
        	private final int slot = 57;

        }));
        this.customSlots.put(58, this.func_75146_a(new SlotItemHandler(internal, 58, 299, 44) {
        	private final int slot = 58;

        }));
        this.customSlots.put(59, this.func_75146_a(new SlotItemHandler(internal, 59, 317, 44) {
        	private final int slot = 59;

        }));
        this.customSlots.put(60, this.func_75146_a(new SlotItemHandler(internal, 60, 335, 44) {
        	private final int slot = 60;

        }));
        this.customSlots.put(61, this.func_75146_a(new SlotItemHandler(internal, 61, 353, 44) {
        	private final int slot = 61;

        }));
        this.customSlots.put(62, this.func_75146_a(new SlotItemHandler(internal, 62, 371, 44) {
        	private final int slot = 62;

        }));
        // Adds inventory indices 9–35 as menu slots 63–89. For si = 2, sj = 8, the inventory index
        // is 8 + 27 = 35, drawn at x = 230 + 144 = 374, y = 84 + 36 = 120.
        for (int si = 0; si < 3; ++si)
            for (int sj = 0; sj < 9; ++sj)
                this.func_75146_a(new Slot(inv, sj + (si + 1) * 9, 230 + sj * 18, 84 + si * 18));
        // Adds hotbar inventory indices 0–8 as menu slots 90–98 on the row at y = 142.
        for (int si = 0; si < 9; ++si)
            this.func_75146_a(new Slot(inv, si, 230 + si * 18, 142));
    }

    /**
     * Decides whether the player may keep the menu open. A held item must still be the same stack.
     * A tile entity needs the position to still hold its block and the player within reach. An
     * entity must still be alive.
     */
    @Override
    public boolean func_75145_c(PlayerEntity player) {
        if (this.bound) {
            if (this.boundItemMatcher != null)
                return this.boundItemMatcher.get();
            else if (this.boundBlockEntity != null)
                return Container.func_216963_a(this.access, player, this.boundBlockEntity.func_195044_w().func_177230_c());
            else if (this.boundEntity != null)
                return this.boundEntity.func_70089_S();
        }
        // An unbound menu, or a bound one with none of the three sources set, never closes itself
        // for this reason.
        return true;
    }

    /**
     * Shift-click transfer. It moves the stack in the clicked slot to the other side and returns a
     * copy of the original, or an empty stack when nothing moved.
     */
    @Override
    public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);
        if (slot != null && slot.func_75216_d()) {
            ItemStack itemstack1 = slot.func_75211_c();
            // The copy keeps the starting count, so the count comparison below can tell whether
            // anything moved.
            itemstack = itemstack1.func_77946_l();
            // From a menu slot (0–62), items go to the player slots 63 and up, filling from the
            // last hotbar slot backwards.
            if (index < 63) {
                if (!this.func_75135_a(itemstack1, 63, this.field_75151_b.size(), true)) {
                    return ItemStack.field_190927_a;
                }
                slot.func_75220_a(itemstack1, itemstack);
            } else if (!this.func_75135_a(itemstack1, 0, 63, false)) {
                if (index < 90) {
                    if (!this.func_75135_a(itemstack1, 90, this.field_75151_b.size(), true)) {
                        return ItemStack.field_190927_a;
                    }
                } else if (!this.func_75135_a(itemstack1, 63, 90, false)) {
                    return ItemStack.field_190927_a;
                }
                // This branch always ends with an empty result, so the slot update and count
                // checks below run only after a move into or out of the menu slots.
                return ItemStack.field_190927_a;
            }
            // A fully drained slot is set to empty; a partly moved one is only marked changed.
            if (itemstack1.func_190916_E() == 0) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }
            // Returning empty when the count is unchanged tells the caller that nothing was moved.
            if (itemstack1.func_190916_E() == itemstack.func_190916_E()) {
                return ItemStack.field_190927_a;
            }
            slot.func_190901_a(playerIn, itemstack1);
        }
        return itemstack;
    }

    /**
     * Tries to move stack into slots startIndex (inclusive) to endIndex (exclusive), shrinking
     * stack in place. With reverseDirection it scans from the top down. Returns true if any item
     * moved.
     */
    @Override
    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean flag = false;
        int i = startIndex;
        if (reverseDirection) {
            i = endIndex - 1;
        }
        // First pass, only for stackable items: tops up existing stacks of the same item and tag.
        if (stack.func_77985_e()) {
            while (!stack.func_190926_b()) {
                if (reverseDirection) {
                    if (i < startIndex) {
                        break;
                    }
                } else if (i >= endIndex) {
                    break;
                }
                Slot slot = this.field_75151_b.get(i);
                ItemStack itemstack = slot.func_75211_c();
                // The acceptance test is run on the slot's current content, not on the incoming
                // stack.
                if (slot.func_75214_a(itemstack) && !itemstack.func_190926_b() && func_195929_a(stack, itemstack)) {
                    int j = itemstack.func_190916_E() + stack.func_190916_E();
                    // Capped by both the slot limit and the item's own maximum. Example: existing
                    // 40 plus incoming 30 with a cap of 64 gives j = 70. That is over the cap, so
                    // incoming shrinks by 24 to 6 and the slot holds 64.
                    int maxSize = Math.min(slot.func_75219_a(), stack.func_77976_d());
                    if (j <= maxSize) {
                        stack.func_190920_e(0);
                        itemstack.func_190920_e(j);
                        slot.func_75215_d(itemstack);
                        flag = true;
                    } else if (itemstack.func_190916_E() < maxSize) {
                        stack.func_190918_g(maxSize - itemstack.func_190916_E());
                        itemstack.func_190920_e(maxSize);
                        slot.func_75215_d(itemstack);
                        flag = true;
                    }
                }
                if (reverseDirection) {
                    --i;
                } else {
                    ++i;
                }
            }
        }
        // Second pass: puts what is left into the first empty slot in scan order that accepts it.
        if (!stack.func_190926_b()) {
            if (reverseDirection) {
                i = endIndex - 1;
            } else {
                i = startIndex;
            }
            while (true) {
                if (reverseDirection) {
                    if (i < startIndex) {
                        break;
                    }
                } else if (i >= endIndex) {
                    break;
                }
                Slot slot1 = this.field_75151_b.get(i);
                ItemStack itemstack1 = slot1.func_75211_c();
                if (itemstack1.func_190926_b() && slot1.func_75214_a(stack)) {
                    // Moves at most the slot limit. With 64 items and a limit of 16, 16 are split
                    // off and 48 stay in stack.
                    if (stack.func_190916_E() > slot1.func_75219_a()) {
                        slot1.func_75215_d(stack.func_77979_a(slot1.func_75219_a()));
                    } else {
                        slot1.func_75215_d(stack.func_77979_a(stack.func_190916_E()));
                    }
                    slot1.func_75218_e();
                    flag = true;
                    // Stops after one empty slot, so one call fills at most one empty slot; any
                    // leftover stays in stack for the caller.
                    break;
                }
                if (reverseDirection) {
                    --i;
                } else {
                    ++i;
                }
            }
        }
        return flag;
    }

    /**
     * On close, a menu that is not bound empties its private handler, since nothing else holds
     * those items.
     */
    @Override
    public void func_75134_a(PlayerEntity playerIn) {
        super.func_75134_a(playerIn);
        // Runs only for server-side players, so the items are handed back once and not also on the
        // client.
        if (!bound && (playerIn instanceof ServerPlayerEntity)) {
            // A living player who is still connected gets each slot's full stack back in their
            // inventory.
            if (playerIn.func_70089_S() && (!(playerIn instanceof ServerPlayerEntity) || !((ServerPlayerEntity) playerIn).func_193105_t())) {
                for (int i = 0; i < internal.getSlots(); ++i) {
                    playerIn.field_71071_by.func_191975_a(playerIn.field_70170_p, internal.extractItem(i, internal.getStackInSlot(i).func_190916_E(), false));
                }
            } else {
                // A dead or disconnected player has every slot's contents dropped into the world
                // instead.
                for (int i = 0; i < internal.getSlots(); ++i) {
                    playerIn.func_71019_a(internal.extractItem(i, internal.getStackInSlot(i).func_190916_E(), false), false);
                }
            }
        }
    }

    /**
     * Returns the live map itself, so callers see the same slot objects the menu uses.
     */
    @Override
    public Map<Integer, Slot> get() {
        return customSlots;
    }
}
