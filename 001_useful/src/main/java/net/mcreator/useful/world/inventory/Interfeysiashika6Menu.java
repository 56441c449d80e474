/*
 * Builds a container of 132 storage slots plus the player's 27 main-inventory slots and 9 hotbar
 * slots, and decides at construction which item handler backs the storage slots. The constructor
 * reads a block position and an optional tail from extraData. That tail can bind the menu to a
 * held item, an entity or a block entity, whose item-handler capability then replaces a private
 * 132-slot handler; the storage slots are created only after that choice. func_75145_c keeps the
 * menu valid only while the bound source stays valid. func_82846_b moves a clicked stack between
 * the storage range and the player ranges through func_75135_a, and func_75134_a hands the private
 * handler's items back to the player when nothing was bound.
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
 * Implements Supplier so that get() hands out the storage slots keyed by handler index; container
 * slot indices run 0-131 for storage, 132-158 for the player's main inventory and 159-167 for the
 * hotbar, in the order the constructor registers them.
 */
public class Interfeysiashika6Menu extends Container implements Supplier<Map<Integer, Slot>> {
    /**
     * Static, so one map is shared by every instance of this menu rather than held per player.
     */
    public static final HashMap<String, Object> guistate = new HashMap<>();
    public final World world;
    /**
     * Taken from the inventory's field_70458_d; the hand byte and the item matcher both read the
     * held stacks from this entity.
     */
    public final PlayerEntity entity;
    /**
     * Block coordinates read from extraData; they stay 0 when extraData is null.
     */
    public int x, y, z;
    /**
     * Starts as IWorldPosCallable.field_221489_a and is replaced with a world-and-position
     * callable only when extraData carries a position; func_75145_c reads it only for the
     * block-entity binding.
     */
    private IWorldPosCallable access = IWorldPosCallable.field_221489_a;
    /**
     * Backs the 132 storage slots: a private 132-slot ItemStackHandler, unless a bound item,
     * entity or block entity exposes an item handler capability, in which case that handler is
     * used instead.
     */
    private IItemHandler internal;
    /**
     * Keys 0-131 equal the handler slot index of each storage slot; the map is filled once in the
     * constructor.
     */
    private final Map<Integer, Slot> customSlots = new HashMap<>();
    /**
     * True only when a capability was found; it decides both whether func_75145_c checks a binding
     * and whether func_75134_a hands the private handler's items back.
     */
    private boolean bound = false;
    /**
     * At most one of these three fields is set, because the constructor takes only one branch;
     * boundItemMatcher is set even when the item has no capability, but it is read only while
     * bound is true.
     */
    private Supplier<Boolean> boundItemMatcher = null;
    private Entity boundEntity = null;
    private TileEntity boundBlockEntity = null;

    /**
     * When extraData is present it starts with a BlockPos, and the bytes left after it pick the
     * binding: exactly one byte means a held item, more than one means a padding byte followed by
     * an entity id, and none means the block entity at that position.
     */
    public Interfeysiashika6Menu(int id, PlayerInventory inv, PacketBuffer extraData) {
        super(UsefulModMenus.INTERFEYSIASHIKA_6.get(), id);
        this.entity = inv.field_70458_d;
        this.world = inv.field_70458_d.field_70170_p;
        // Default handler; it stays in use, unbound, when no branch below finds a capability, for
        // example when extraData is null.
        this.internal = new ItemStackHandler(132);
        BlockPos pos = null;
        if (extraData != null) {
            // The position must be read first, because the readableBytes checks below count only
            // what follows it.
            pos = extraData.func_179259_c();
            this.x = pos.func_177958_n();
            this.y = pos.func_177956_o();
            this.z = pos.func_177952_p();
            this.access = IWorldPosCallable.func_221488_a(this.world, pos);
        }
        if (pos != null) {
            // Example: a buffer holding a position plus the single byte 0 lands here and binds to
            // the stack returned by func_184614_ca.
            if (extraData.readableBytes() == 1) { // bound to item
               byte hand = extraData.readByte();
               // Hand byte 0 selects func_184614_ca and any other value selects func_184592_cb;
               // the matcher compares with ==, so the menu stays valid only while that same
               // ItemStack object, not merely an equal one, is in that hand.
               ItemStack itemstack = hand == 0 ? this.entity.func_184614_ca() : this.entity.func_184592_cb();
               this.boundItemMatcher = () -> itemstack == (hand == 0 ? this.entity.func_184614_ca() : this.entity.func_184592_cb());
               // If the stack has no item handler capability, ifPresent does nothing, so internal
               // stays the private handler and bound stays false.
               itemstack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
                  this.internal = capability;
                  this.bound = true;
               });
            } else if (extraData.readableBytes() > 1) {
               // The padding byte makes this tail at least two bytes long, so it cannot be
               // mistaken for the one-byte item tail; skipping it leaves the id next for
               // func_150792_a.
               extraData.readByte(); // drop padding
               boundEntity = world.func_73045_a(extraData.func_150792_a());
               // An id that func_73045_a does not resolve leaves boundEntity null and the menu
               // unbound.
               if (boundEntity != null)
                  boundEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
                     this.internal = capability;
                     this.bound = true;
                  });
            } else { // might be bound to block
               // With nothing after the position, the block entity at pos is tried; a missing
               // block entity, or one without the capability, leaves the menu unbound.
               boundBlockEntity = this.world.func_175625_s(pos);
               if (boundBlockEntity != null) {
                  boundBlockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
                     this.internal = capability;
                     this.bound = true;
                  });
               }
            }
         }

        // Storage slots must be created after the binding above, because each SlotItemHandler
        // keeps the handler it is given. The first four rows hold 21 slots each at x = 11 + 18 *
        // column and y = 8 + 18 * row, so slot 20 sits at x = 11 + 18 * 20 = 371.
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
        // Second row, slots 21-41, at y 26; the slot index equals row * 21 + column, so slot 30 is
        // column 9 at x = 11 + 18 * 9 = 173.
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
        // Third row, slots 42-62, at y 44.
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
        // Fourth row, slots 63-83, at y 62; this is the last 21-wide row.
        this.customSlots.put(63, this.func_75146_a(new SlotItemHandler(internal, 63, 11, 62) {
            private final int slot = 63;
        }));
        this.customSlots.put(64, this.func_75146_a(new SlotItemHandler(internal, 64, 29, 62) {
            private final int slot = 64;
        }));
        this.customSlots.put(65, this.func_75146_a(new SlotItemHandler(internal, 65, 47, 62) {
            private final int slot = 65;
        }));
        this.customSlots.put(66, this.func_75146_a(new SlotItemHandler(internal, 66, 65, 62) {
            private final int slot = 66;
        }));
        this.customSlots.put(67, this.func_75146_a(new SlotItemHandler(internal, 67, 83, 62) {
            private final int slot = 67;
        }));
        this.customSlots.put(68, this.func_75146_a(new SlotItemHandler(internal, 68, 101, 62) {
            private final int slot = 68;
        }));
        this.customSlots.put(69, this.func_75146_a(new SlotItemHandler(internal, 69, 119, 62) {
            private final int slot = 69;
        }));
        this.customSlots.put(70, this.func_75146_a(new SlotItemHandler(internal, 70, 137, 62) {
            private final int slot = 70;
        }));
        this.customSlots.put(71, this.func_75146_a(new SlotItemHandler(internal, 71, 155, 62) {
            private final int slot = 71;
        }));
        this.customSlots.put(72, this.func_75146_a(new SlotItemHandler(internal, 72, 173, 62) {
            private final int slot = 72;
        }));
        this.customSlots.put(73, this.func_75146_a(new SlotItemHandler(internal, 73, 191, 62) {
            private final int slot = 73;
        }));
        this.customSlots.put(74, this.func_75146_a(new SlotItemHandler(internal, 74, 209, 62) {
            private final int slot = 74;
        }));
        this.customSlots.put(75, this.func_75146_a(new SlotItemHandler(internal, 75, 227, 62) {
            private final int slot = 75;
        }));
        this.customSlots.put(76, this.func_75146_a(new SlotItemHandler(internal, 76, 245, 62) {
            private final int slot = 76;
        }));
        this.customSlots.put(77, this.func_75146_a(new SlotItemHandler(internal, 77, 263, 62) {
            private final int slot = 77;
        }));
        this.customSlots.put(78, this.func_75146_a(new SlotItemHandler(internal, 78, 281, 62) {
            private final int slot = 78;
        }));
        this.customSlots.put(79, this.func_75146_a(new SlotItemHandler(internal, 79, 299, 62) {
            private final int slot = 79;
        }));
        this.customSlots.put(80, this.func_75146_a(new SlotItemHandler(internal, 80, 317, 62) {
            private final int slot = 80;
        }));
        this.customSlots.put(81, this.func_75146_a(new SlotItemHandler(internal, 81, 335, 62) {
            private final int slot = 81;
        }));
        this.customSlots.put(82, this.func_75146_a(new SlotItemHandler(internal, 82, 353, 62) {
            private final int slot = 82;
        }));
        this.customSlots.put(83, this.func_75146_a(new SlotItemHandler(internal, 83, 371, 62) {
            private final int slot = 83;
        }));
        // From slot 84 the rows narrow to 12 slots spanning x 11 to 209, at y 80, 98, 116 and 134.
        // They end before x 230, where the player grid starts in the same vertical band, and 4 *
        // 21 + 4 * 12 = 132 matches the handler size.
        this.customSlots.put(84, this.func_75146_a(new SlotItemHandler(internal, 84, 11, 80) {
            private final int slot = 84;
        }));
        this.customSlots.put(85, this.func_75146_a(new SlotItemHandler(internal, 85, 29, 80) {
            private final int slot = 85;
        }));
        this.customSlots.put(86, this.func_75146_a(new SlotItemHandler(internal, 86, 47, 80) {
            private final int slot = 86;
        }));
        this.customSlots.put(87, this.func_75146_a(new SlotItemHandler(internal, 87, 65, 80) {
            private final int slot = 87;
        }));
        this.customSlots.put(88, this.func_75146_a(new SlotItemHandler(internal, 88, 83, 80) {
            private final int slot = 88;
        }));
        this.customSlots.put(89, this.func_75146_a(new SlotItemHandler(internal, 89, 101, 80) {
            private final int slot = 89;
        }));
        this.customSlots.put(90, this.func_75146_a(new SlotItemHandler(internal, 90, 119, 80) {
            private final int slot = 90;
        }));
        this.customSlots.put(91, this.func_75146_a(new SlotItemHandler(internal, 91, 137, 80) {
            private final int slot = 91;
        }));
        this.customSlots.put(92, this.func_75146_a(new SlotItemHandler(internal, 92, 155, 80) {
            private final int slot = 92;
        }));
        this.customSlots.put(93, this.func_75146_a(new SlotItemHandler(internal, 93, 173, 80) {
            private final int slot = 93;
        }));
        this.customSlots.put(94, this.func_75146_a(new SlotItemHandler(internal, 94, 191, 80) {
            private final int slot = 94;
        }));
        this.customSlots.put(95, this.func_75146_a(new SlotItemHandler(internal, 95, 209, 80) {
            private final int slot = 95;
        }));
        // Slots 96-107 at y 98; in the narrow rows the index is 84 + 12 * (row - 4) + column, so
        // row 5, column 0 gives 96.
        this.customSlots.put(96, this.func_75146_a(new SlotItemHandler(internal, 96, 11, 98) {
            private final int slot = 96;
        }));
        this.customSlots.put(97, this.func_75146_a(new SlotItemHandler(internal, 97, 29, 98) {
            private final int slot = 97;
        }));
        this.customSlots.put(98, this.func_75146_a(new SlotItemHandler(internal, 98, 47, 98) {
            private final int slot = 98;
        }));
        this.customSlots.put(99, this.func_75146_a(new SlotItemHandler(internal, 99, 65, 98) {
            private final int slot = 99;
        }));
        this.customSlots.put(100, this.func_75146_a(new SlotItemHandler(internal, 100, 83, 98) {
            private final int slot = 100;
        }));
        this.customSlots.put(101, this.func_75146_a(new SlotItemHandler(internal, 101, 101, 98) {
            private final int slot = 101;
        }));
        this.customSlots.put(102, this.func_75146_a(new SlotItemHandler(internal, 102, 119, 98) {
            private final int slot = 102;
        }));
        this.customSlots.put(103, this.func_75146_a(new SlotItemHandler(internal, 103, 137, 98) {
            private final int slot = 103;
        }));
        this.customSlots.put(104, this.func_75146_a(new SlotItemHandler(internal, 104, 155, 98) {
            private final int slot = 104;
        }));
        this.customSlots.put(105, this.func_75146_a(new SlotItemHandler(internal, 105, 173, 98) {
            private final int slot = 105;
        }));
        this.customSlots.put(106, this.func_75146_a(new SlotItemHandler(internal, 106, 191, 98) {
            private final int slot = 106;
        }));
        this.customSlots.put(107, this.func_75146_a(new SlotItemHandler(internal, 107, 209, 98) {
            private final int slot = 107;
        }));
        // Slots 108-119 at y 116.
        this.customSlots.put(108, this.func_75146_a(new SlotItemHandler(internal, 108, 11, 116) {
            private final int slot = 108;
        }));
        this.customSlots.put(109, this.func_75146_a(new SlotItemHandler(internal, 109, 29, 116) {
            private final int slot = 109;
        }));
        this.customSlots.put(110, this.func_75146_a(new SlotItemHandler(internal, 110, 47, 116) {
            private final int slot = 110;
        }));
        this.customSlots.put(111, this.func_75146_a(new SlotItemHandler(internal, 111, 65, 116) {
            private final int slot = 111;
        }));
        this.customSlots.put(112, this.func_75146_a(new SlotItemHandler(internal, 112, 83, 116) {
            private final int slot = 112;
        }));
        this.customSlots.put(113, this.func_75146_a(new SlotItemHandler(internal, 113, 101, 116) {
            private final int slot = 113;
        }));
        this.customSlots.put(114, this.func_75146_a(new SlotItemHandler(internal, 114, 119, 116) {
            private final int slot = 114;
        }));
        this.customSlots.put(115, this.func_75146_a(new SlotItemHandler(internal, 115, 137, 116) {
            private final int slot = 115;
        }));
        this.customSlots.put(116, this.func_75146_a(new SlotItemHandler(internal, 116, 155, 116) {
            private final int slot = 116;
        }));
        this.customSlots.put(117, this.func_75146_a(new SlotItemHandler(internal, 117, 173, 116) {
            private final int slot = 117;
        }));
        this.customSlots.put(118, this.func_75146_a(new SlotItemHandler(internal, 118, 191, 116) {
            private final int slot = 118;
        }));
        this.customSlots.put(119, this.func_75146_a(new SlotItemHandler(internal, 119, 209, 116) {
            private final int slot = 119;
        }));
        // Last storage row, slots 120-131 at y 134; slot 131 is column 11 at x = 11 + 18 * 11 =
        // 209.
        this.customSlots.put(120, this.func_75146_a(new SlotItemHandler(internal, 120, 11, 134) {
            private final int slot = 120;
        }));
        this.customSlots.put(121, this.func_75146_a(new SlotItemHandler(internal, 121, 29, 134) {
            private final int slot = 121;
        }));
        this.customSlots.put(122, this.func_75146_a(new SlotItemHandler(internal, 122, 47, 134) {
            private final int slot = 122;
        }));
        this.customSlots.put(123, this.func_75146_a(new SlotItemHandler(internal, 123, 65, 134) {
            private final int slot = 123;
        }));
        this.customSlots.put(124, this.func_75146_a(new SlotItemHandler(internal, 124, 83, 134) {
            private final int slot = 124;
        }));
        this.customSlots.put(125, this.func_75146_a(new SlotItemHandler(internal, 125, 101, 134) {
            private final int slot = 125;
        }));
        this.customSlots.put(126, this.func_75146_a(new SlotItemHandler(internal, 126, 119, 134) {
            private final int slot = 126;
        }));
        this.customSlots.put(127, this.func_75146_a(new SlotItemHandler(internal, 127, 137, 134) {
            private final int slot = 127;
        }));
        this.customSlots.put(128, this.func_75146_a(new SlotItemHandler(internal, 128, 155, 134) {
            private final int slot = 128;
        }));
        this.customSlots.put(129, this.func_75146_a(new SlotItemHandler(internal, 129, 173, 134) {
            private final int slot = 129;
        }));
        this.customSlots.put(130, this.func_75146_a(new SlotItemHandler(internal, 130, 191, 134) {
            private final int slot = 130;
        }));
        this.customSlots.put(131, this.func_75146_a(new SlotItemHandler(internal, 131, 209, 134) {
            private final int slot = 131;
        }));
        // Player main inventory: inventory indices 9-35, computed as sj + (si + 1) * 9, registered
        // as container slots 132-158. For si = 2 and sj = 8 that is inventory index 35 at x = 230
        // + 144 = 374, y = 84 + 36 = 120.
        for (int si = 0; si < 3; ++si)
            for (int sj = 0; sj < 9; ++sj)
                this.func_75146_a(new Slot(inv, sj + (si + 1) * 9, 230 + sj * 18, 84 + si * 18));
        // Hotbar: inventory indices 0-8, registered last as container slots 159-167 in one row at
        // y 142.
        for (int si = 0; si < 9; ++si)
            this.func_75146_a(new Slot(inv, si, 230 + si * 18, 142));
    }

    /**
     * Reports whether the bound source is still valid: the same held stack, func_216963_a on the
     * stored access and the block entity's block, or func_70089_S of the bound entity. An unbound
     * menu returns true without looking at player, including one whose extraData named an item or
     * entity without a capability.
     */
    public boolean func_75145_c(PlayerEntity player) {
        if (this.bound) {
            if (this.boundItemMatcher != null)
               return this.boundItemMatcher.get();
            else if (this.boundBlockEntity != null)
               return Container.func_216963_a(this.access, player, this.boundBlockEntity.func_195044_w().func_177230_c());
            else if (this.boundEntity != null)
               return this.boundEntity.func_70089_S();
         }
        return true;
    }

    public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
        // The result defaults to the empty stack, which the early returns below also use to report
        // that nothing moved.
        ItemStack itemstack = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);
        // An empty slot skips all work and the empty stack is returned.
        if (slot != null && slot.func_75216_d()) {
            ItemStack itemstack1 = slot.func_75211_c();
            // itemstack keeps a copy of the clicked contents, while itemstack1 is the live stack
            // that func_75135_a shrinks as it merges.
            itemstack = itemstack1.func_77946_l();
            // A stack taken from storage goes to the player ranges, from 132 to the end, tried
            // from the last slot backward.
            if (index < 132) {
                if (!this.func_75135_a(itemstack1, 132, this.field_75151_b.size(), true))
                    return ItemStack.field_190927_a;
                slot.func_75220_a(itemstack1, itemstack);
            } else if (!this.func_75135_a(itemstack1, 0, 132, false)) {
               // Example: index 140 is in the main inventory, so the hotbar from 159 to the end is
               // tried backward; index 160 is in the hotbar, so slots 132-158 are tried forward.
               if (index < 159) {
                  if (!this.func_75135_a(itemstack1, 159, this.field_75151_b.size(), true))
                     return ItemStack.field_190927_a;
               } else if (!this.func_75135_a(itemstack1, 132, 159, false))
                  return ItemStack.field_190927_a;
               // Whether or not that main-inventory or hotbar move succeeded, this path returns
               // the empty stack and skips the count bookkeeping below.
               return ItemStack.field_190927_a;
            }
            // A fully merged stack leaves the slot emptied; otherwise func_75218_e is called on
            // the slot.
            if (itemstack1.func_190916_E() == 0)
                slot.func_75215_d(ItemStack.field_190927_a);
            else
                slot.func_75218_e();
            // Equal counts before and after mean nothing moved, which is reported as the empty
            // stack.
            if (itemstack1.func_190916_E() == itemstack.func_190916_E())
                return ItemStack.field_190927_a;
            // Only a partial or full move reaches func_190901_a, which receives the live remaining
            // stack.
            slot.func_190901_a(playerIn, itemstack1);
        }
        // Returns the copy of what the slot held before the move.
        return itemstack;
    }

    /**
     * Merges stack into slots from startIndex inclusive to endIndex exclusive, scanning down from
     * endIndex - 1 when reverseDirection is set; stack is shrunk in place, and the result is true
     * when any items were placed.
     */
    protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean flag = false;
        int i = startIndex;
        if (reverseDirection)
           i = endIndex - 1;
        // First pass, run only when func_77985_e holds for stack: top up non-empty slots whose
        // contents func_195929_a pairs with stack, stopping once stack is empty or the range ends.
        if (stack.func_77985_e()) {
            while (!stack.func_190926_b() && (reverseDirection ? i >= startIndex : i < endIndex)) {
                Slot slot = this.field_75151_b.get(i);
                ItemStack itemstack = slot.func_75211_c();
                if (slot.func_75214_a(itemstack) && !itemstack.func_190926_b() && func_195929_a(stack, itemstack)) {
                    int j = itemstack.func_190916_E() + stack.func_190916_E();
                    // The cap is the smaller of the slot's func_75219_a and the stack's
                    // func_77976_d. Example with a cap of 64, 40 items already in the slot and 30
                    // incoming: j = 70 exceeds 64, so the incoming stack shrinks by 64 - 40 = 24
                    // to 6 and the slot is set to 64.
                    int maxSize = Math.min(slot.func_75219_a(), stack.func_77976_d());
                    // When j fits, for example 40 + 20 = 60, the slot takes the whole sum and
                    // stack drops to 0; a slot already at the cap is left untouched.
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
                if (reverseDirection)
                    --i;
                else
                    ++i;
            }
        }
        // Second pass: whatever is left goes into the first empty slot that func_75214_a accepts,
        // scanning in the same direction and taking at most func_75219_a items. The loop breaks
        // after one slot, so a remainder larger than that limit stays in stack.
        if (!stack.func_190926_b()) {
            if (reverseDirection)
                i = endIndex - 1;
            else
                i = startIndex;
            while (reverseDirection ? i >= startIndex : i < endIndex) {
                Slot slot1 = this.field_75151_b.get(i);
                ItemStack itemstack1 = slot1.func_75211_c();
                if (itemstack1.func_190926_b() && slot1.func_75214_a(stack)) {
                    if (stack.func_190916_E() > slot1.func_75219_a())
                        slot1.func_75215_d(stack.func_77979_a(slot1.func_75219_a()));
                    else
                        slot1.func_75215_d(stack.func_77979_a(stack.func_190916_E()));
                    slot1.func_75218_e();
                    flag = true;
                    break;
                }
                if (reverseDirection)
                    --i;
                else
                    ++i;
            }
        }
        // A false result means no items were placed anywhere in the range.
        return flag;
    }

    /**
     * After the superclass call, an unbound menu on a ServerPlayerEntity empties its private
     * handler into the player, since that handler exists only inside this menu. A bound menu
     * leaves its items in the bound item, entity or block entity.
     */
    public void func_75134_a(PlayerEntity playerIn) {
        super.func_75134_a(playerIn);
        if (!bound && (playerIn instanceof ServerPlayerEntity)) {
            // A player for whom func_70089_S holds and func_193105_t does not receives each slot's
            // stack through field_71071_by.func_191975_a; otherwise each slot's contents go to
            // func_71019_a.
            if (playerIn.func_70089_S() && !(playerIn instanceof ServerPlayerEntity && ((ServerPlayerEntity) playerIn).func_193105_t()))
                for (int i = 0; i < internal.getSlots(); ++i)
                    playerIn.field_71071_by.func_191975_a(playerIn.field_70170_p, internal.extractItem(i, internal.getStackInSlot(i).func_190916_E(), false));
            else
                for (int j = 0; j < internal.getSlots(); ++j)
                    playerIn.func_71019_a(internal.extractItem(j, internal.getStackInSlot(j).func_190916_E(), false), false);
        }
    }

    /**
     * Returns the map itself, not a copy, so a caller's changes to it affect this menu's slot
     * lookup.
     */
    public Map<Integer, Slot> get() {
        return customSlots;
    }
}
