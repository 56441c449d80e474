/*
 * Builds a 108-slot storage screen and decides at construction which item handler those slots
 * edit. It can use the handler capability of an item in the player's hand, of an entity, or of the
 * block entity at the sent position. If none applies, it keeps a fresh 108-slot handler. The
 * constructor adds the 108 handler slots first (indices 0–107), then the 27 main-inventory slots
 * (108–134), then the 9 hotbar slots (135–143). Shift-click transfer and the custom merge rely on
 * those index ranges. On close, contents of an unbound handler go back to the player. The slot map
 * for the handler slots is exposed through get().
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
 * Acts as the container and also as a supplier of its handler slots keyed by handler index, so
 * other code can reach a slot by number without knowing the container's own slot order.
 */
public class Interfeysiashika5Menu extends Container implements Supplier<Map<Integer, Slot>> {
	public static final HashMap<String, Object> guistate = new HashMap<>();
	public final World world;
	public final PlayerEntity entity;
	public int x, y, z;
	/**
	 * Starts as the no-op position callable and is replaced only when the opening buffer carries a
	 * position; the block-bound validity check in func_75145_c uses it.
	 */
	private IWorldPosCallable access = IWorldPosCallable.field_221489_a;
	/**
	 * Starts as a private 108-slot handler and is swapped for a capability handler only if one is
	 * found; every slot added below wraps whatever this holds at that moment.
	 */
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	/**
	 * True only when a capability handler replaced the private one; it selects the validity check
	 * and stops the close logic from emptying a handler owned by an item, entity or block.
	 */
	private boolean bound = false;
	/**
	 * Set only for item binding; when present, it alone decides validity, ahead of any block
	 * entity or entity check.
	 */
	private Supplier<Boolean> boundItemMatcher = null;
	private Entity boundEntity = null;
	private TileEntity boundBlockEntity = null;

	/**
	 * Reads from extraData in a fixed order: a block position, then optional trailing bytes.
	 * Binding must finish before any slot is built, because each slot captures the current value
	 * of internal.
	 */
	public Interfeysiashika5Menu(int id, PlayerInventory inv, PacketBuffer extraData) {
		super(UsefulModMenus.INTERFEYSIASHIKA_5.get(), id);
		this.entity = inv.field_70458_d;
		this.world = inv.field_70458_d.field_70170_p;
		this.internal = new ItemStackHandler(108);
		BlockPos pos = null;
		// With a null buffer there is no position and no binding, so the menu keeps the private
		// handler and the dummy access.
		if (extraData != null) {
			pos = extraData.func_179259_c();
			this.x = pos.func_177958_n();
			this.y = pos.func_177956_o();
			this.z = pos.func_177952_p();
			this.access = IWorldPosCallable.func_221488_a(this.world, pos);
		}
		if (pos != null) {
			// The byte count left after the position chooses the binding: exactly 1 means a hand
			// byte, more than 1 means padding plus an entity id, and 0 falls through to the block
			// entity at pos.
			if (extraData.readableBytes() == 1) { // bound to item
				byte hand = extraData.readByte();
				// A hand byte of 0 picks the main-hand stack; any other value picks the off-hand
				// stack.
				ItemStack itemstack = hand == 0 ? this.entity.func_184614_ca() : this.entity.func_184592_cb();
				// Compares by identity rather than equality, so the menu turns invalid once that
				// exact stack object leaves the chosen hand, even if an equal item replaces it.
				this.boundItemMatcher = () -> itemstack == (hand == 0 ? this.entity.func_184614_ca() : this.entity.func_184592_cb());
				// If the item has no handler capability, bound stays false and the menu quietly
				// uses the private 108-slot handler.
				itemstack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
					this.internal = capability;
					this.bound = true;
				});
			} else if (extraData.readableBytes() > 1) { // bound to entity
				// The padding byte must be consumed so the next read starts at the variable-length
				// entity id.
				extraData.readByte(); // drop padding
				// Looks up the entity in this side's world; a missing or unloaded id gives null
				// and leaves the menu unbound.
				boundEntity = world.func_73045_a(extraData.func_150792_a());
				if (boundEntity != null)
					boundEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						this.internal = capability;
						this.bound = true;
					});
			} else { // might be bound to block
				// Reached when nothing follows the position; with no block entity there, or one
				// without the capability, the menu stays unbound.
				boundBlockEntity = this.world.func_175625_s(pos);
				if (boundBlockEntity != null)
					boundBlockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						this.internal = capability;
						this.bound = true;
					});
			}
		}
		// Handler slots sit on an 18-pixel grid at x = 11 + 18·column and y = 8 + 18·row. Rows 0–3
		// hold 21 slots each, which covers indices 0–83; for example, index 25 is row 1, column 4,
		// so it sits at (83, 26).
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
		// Rows 4 and 5 hold 12 slots each (84–95 and 96–107) and end at x 209, left of the player
		// grid that starts at x 230 on the same rows.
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
		// Main-inventory slots use player inventory indices 9–35, which is sj + (si + 1)·9, and
		// become container slots 108–134; hotbar row 0 of the player inventory is skipped here.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.func_75146_a(new Slot(inv, sj + (si + 1) * 9, 230 + sj * 18, 84 + si * 18));
		// Hotbar slots use player inventory indices 0–8 and become container slots 135–143, which
		// marks the 135 boundary used in shift-click transfer.
		for (int si = 0; si < 9; ++si)
			this.func_75146_a(new Slot(inv, si, 230 + si * 18, 142));
	}

	/**
	 * Decides whether the menu stays open; the checks are tried in the fixed order item, block
	 * entity, then entity.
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
		// Unbound menus, and bound ones with none of the three references set, are always valid.
		return true;
	}

	/**
	 * Handles shift-click on container slot index. An empty return tells the caller to stop
	 * repeating the move; a copy of the original stack tells it something moved.
	 */
	@Override
	public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
		ItemStack itemstack = ItemStack.field_190927_a;
		Slot slot = this.field_75151_b.get(index);
		if (slot != null && slot.func_75216_d()) {
			ItemStack itemstack1 = slot.func_75211_c();
			itemstack = itemstack1.func_77946_l();
			// Handler slots (0–107) push into the whole player area 108–143. The search runs in
			// reverse, so hotbar slots 143 down to 135 are tried before the main inventory.
			if (index < 108) {
				if (!this.func_75135_a(itemstack1, 108, this.field_75151_b.size(), true)) {
					return ItemStack.field_190927_a;
				}
				// Informs the source slot of how much left it, by comparing the shrunken stack
				// with the copy taken before the merge.
				slot.func_75220_a(itemstack1, itemstack);
			} else if (!this.func_75135_a(itemstack1, 0, 108, false)) {
				// Main inventory (108–134) moves to the hotbar in reverse order; the hotbar
				// (135–143) moves to the main inventory in forward order.
				if (index < 135) {
					if (!this.func_75135_a(itemstack1, 135, this.field_75151_b.size(), true)) {
						return ItemStack.field_190927_a;
					}
				} else {
					if (!this.func_75135_a(itemstack1, 108, 135, false)) {
						return ItemStack.field_190927_a;
					}
				}
				// This fallback branch returns empty whether or not the shuffle succeeded, so slot
				// cleanup and the take callback below do not run for it.
				return ItemStack.field_190927_a;
			}
			// A fully moved stack leaves count 0 and is replaced by the empty stack; otherwise the
			// slot is only marked changed.
			if (itemstack1.func_190916_E() == 0) {
				slot.func_75215_d(ItemStack.field_190927_a);
			} else {
				slot.func_75218_e();
			}
			// An unchanged count means nothing moved. Returning empty here stops the repeated
			// shift-click loop.
			if (itemstack1.func_190916_E() == itemstack.func_190916_E()) {
				return ItemStack.field_190927_a;
			}
			// Runs the slot's take handling with the part of the stack that is left.
			slot.func_190901_a(playerIn, itemstack1);
		}
		return itemstack;
	}

	/**
	 * Moves as much of stack as fits into slots startIndex inclusive to endIndex exclusive,
	 * shrinking stack in place. It returns true if any item moved.
	 */
	@Override
	protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		boolean flag = false;
		int i = startIndex;
		// In reverse mode the scan starts at endIndex − 1 and walks down to startIndex.
		if (reverseDirection) {
			i = endIndex - 1;
		}
		// The first pass tops up existing matching stacks, and only for stackable items;
		// non-stackable items go straight to the empty-slot pass.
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
				// A slot counts only if it accepts its own stack, holds something, and has the
				// same item and tag as the incoming stack.
				if (slot.func_75214_a(itemstack) && !itemstack.func_190926_b() && func_195929_a(stack, itemstack)) {
					int j = itemstack.func_190916_E() + stack.func_190916_E();
					// The cap is the smaller of the slot limit and the item's maximum stack size.
					int maxSize = Math.min(slot.func_75219_a(), stack.func_77976_d());
					// Example with a cap of 64: slot holds 40 and stack holds 20, so j is 60 and
					// everything moves; with a stack of 30, j is 70, so the stack shrinks by 24 to
					// 6 and the slot becomes 64.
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
		// The second pass looks for an empty slot that accepts the leftover stack.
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
				// Only the first such slot receives items; the loop breaks after one placement,
				// even if some of the stack is left over.
				if (itemstack1.func_190926_b() && slot1.func_75214_a(stack)) {
					// The split is capped by the slot limit rather than the item's stack size. For
					// example, 64 items into a slot limited to 16 moves 16 and leaves 48 in stack,
					// yet the result is still true.
					if (stack.func_190916_E() > slot1.func_75219_a()) {
						slot1.func_75215_d(stack.func_77979_a(slot1.func_75219_a()));
					} else {
						slot1.func_75215_d(stack.func_77979_a(stack.func_190916_E()));
					}
					slot1.func_75218_e();
					flag = true;
					break;
				}
				if (reverseDirection) {
					--i;
				} else {
					++i;
				}
			}
		}
		// Result is true when either pass moved any item.
		return flag;
	}

	/**
	 * Runs when the menu closes. The superclass handling runs first, then contents of an unbound
	 * handler are handed out on the server only.
	 */
	@Override
	public void func_75134_a(PlayerEntity playerIn) {
		super.func_75134_a(playerIn);
		// Bound handlers belong to an item, entity or block, so their contents are left in place;
		// the client never hands items out itself.
		if (!bound && (playerIn instanceof ServerPlayerEntity)) {
			// A live, connected player gets each slot's full contents put back into the inventory.
			if (playerIn.func_70089_S() && !((playerIn instanceof ServerPlayerEntity) && ((ServerPlayerEntity) playerIn).func_193105_t())) {
				for (int i = 0; i < this.internal.getSlots(); i++) {
					// Each slot is extracted for its full current count, so the private handler
					// ends up empty.
					playerIn.field_71071_by.func_191975_a(playerIn.field_70170_p, internal.extractItem(i, internal.getStackInSlot(i).func_190916_E(), false));
				}
			} else {
				// A dead or disconnected player gets each slot's contents dropped into the world
				// instead.
				for (int i = 0; i < this.internal.getSlots(); i++) {
					playerIn.func_71019_a(internal.extractItem(i, internal.getStackInSlot(i).func_190916_E(), false), false);
				}
			}
		}
	}

	/**
	 * Returns the live map filled in the constructor, covering handler indices 0–107 only; player
	 * slots are not in it.
	 */
	@Override
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
