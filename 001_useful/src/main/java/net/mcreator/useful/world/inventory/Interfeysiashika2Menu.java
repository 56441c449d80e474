/*
 * Builds a 42-slot container screen whose item handler comes from the item in the player's hand,
 * an entity, or the block entity at the position in the opening packet. When none of these
 * supplies a handler, it falls back to a fresh private 42-slot handler. The constructor decodes
 * the packet, picks the handler, then adds the 42 handler slots before the 27 main-inventory and 9
 * hotbar slots, and that order fixes the index ranges that shift-click moving relies on. The
 * validity check and close handling both branch on whether a handler was bound: a bound handler's
 * contents stay with their owner, while the private one is emptied to the player on close.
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

public class Interfeysiashika2Menu extends Container implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static, so one map is shared by every instance of this menu.
	 */
	public static final HashMap<String, Object> guistate = new HashMap<String, Object>();
	public final World world;
	public final PlayerEntity entity;
	public int x, y, z;
	/**
	 * Default used when the packet carries no position; the constructor swaps in one tied to the
	 * world and position so the block validity check can use it.
	 */
	private IWorldPosCallable access = IWorldPosCallable.field_221489_a;
	/**
	 * Starts as a private 42-slot handler and may be replaced by a bound capability; every handler
	 * slot added below wraps whichever handler is set at that moment, so binding must finish
	 * first.
	 */
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	/**
	 * True only when a capability was found; it decides both the validity rule and whether closing
	 * hands back the contents.
	 */
	private boolean bound = false;
	private Supplier<Boolean> boundItemMatcher = null;
	private Entity boundEntity = null;
	private TileEntity boundBlockEntity = null;

	/**
	 * Reads a block position first, then uses the count of remaining bytes to choose the owner:
	 * exactly one byte names a hand, more than one is a padding byte plus a variable-length entity
	 * id, and none means the block entity at the position.
	 */
	public Interfeysiashika2Menu(int id, PlayerInventory inv, PacketBuffer extraData) {
		super(UsefulModMenus.INTERFEYSIASHIKA_2.get(), id);
		this.entity = inv.field_70458_d;
		this.world = inv.field_70458_d.field_70170_p;
		this.internal = new ItemStackHandler(42);
		// pos stays null when no packet data arrives, which skips all binding and keeps the
		// private handler.
		BlockPos pos = null;
		if (extraData != null) {
			pos = extraData.func_179259_c();
			this.x = pos.func_177958_n();
			this.y = pos.func_177956_o();
			this.z = pos.func_177952_p();
			access = IWorldPosCallable.func_221488_a(world, pos);
		}
		if (pos != null) {
			// A hand byte of 0 selects the main hand and any other value the off hand.
			if (extraData.readableBytes() == 1) { // bound to item
				byte hand = extraData.readByte();
				ItemStack itemstack;
				if (hand == 0)
					itemstack = this.entity.func_184614_ca();
				else
					itemstack = this.entity.func_184592_cb();
				// Compares by reference, so the menu stays valid only while that very stack object
				// is still in the same hand; swapping or replacing the stack ends it.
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
				// Without a block entity or its capability, bound stays false and the private
				// handler is used.
				boundBlockEntity = this.world.func_175625_s(pos);
				if (boundBlockEntity != null)
					boundBlockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						this.internal = capability;
						this.bound = true;
					});
			}
		}
		// Handler slot k sits at x = 11 + 18 × (k mod 21), with y = 8 for k below 21 and 26
		// otherwise, e.g. slot 41 at (371, 26); insertion order makes each map key equal to its
		// menu index.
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
		// Main inventory indices run 9 to 35 row by row, e.g. si = 1, sj = 2 gives index 20 at
		// (266, 102); these become menu indices 42–68 and the hotbar slots 69–77.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.func_75146_a(new Slot(inv, sj + (si + 1) * 9, 230 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.func_75146_a(new Slot(inv, si, 230 + si * 18, 142));
	}

	/**
	 * The bound owner decides: the exact held stack, the block at the position still being that
	 * block with the player in reach, or the entity still being alive. An unbound menu is always
	 * valid.
	 */
	@Override
	public boolean func_75145_c(PlayerEntity player) {
		if (this.bound) {
			if (this.boundItemMatcher != null)
				return this.boundItemMatcher.get();
			else if (this.boundBlockEntity != null)
				return Container.func_216963_a(access, player, this.boundBlockEntity.func_195044_w().func_177230_c());
			else if (this.boundEntity != null)
				return this.boundEntity.func_70089_S();
		}
		return true;
	}

	/**
	 * Returns a copy of the stack as it was before moving, or empty when nothing moved, which
	 * tells the caller to stop repeating the move.
	 */
	@Override
	public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
		ItemStack itemstack = ItemStack.field_190927_a;
		Slot slot = this.field_75151_b.get(index);
		if (slot != null && slot.func_75216_d()) {
			ItemStack itemstack1 = slot.func_75211_c();
			itemstack = itemstack1.func_77946_l();
			// Menu indices 0–41 are the handler slots, 42–68 the three inventory rows and 69
			// onward the nine hotbar slots. Stacks from the handler go to the player range,
			// scanning backward.
			if (index < 42) {
				if (!this.func_75135_a(itemstack1, 42, this.field_75151_b.size(), true))
					return ItemStack.field_190927_a;
				slot.func_75220_a(itemstack1, itemstack);
			} else {
				// Player stacks try the handler slots first in forward order; if none fit, main
				// inventory stacks go to the hotbar and hotbar stacks to main inventory.
				if (!this.func_75135_a(itemstack1, 0, 42, false)) {
					if (index < 69) {
						if (!this.func_75135_a(itemstack1, 69, this.field_75151_b.size(), true))
							return ItemStack.field_190927_a;
					} else {
						if (!this.func_75135_a(itemstack1, 42, 69, false))
							return ItemStack.field_190927_a;
					}
					return ItemStack.field_190927_a;
				}
			}
			// A fully moved stack leaves the slot empty; otherwise the slot is marked changed so
			// the remainder is kept.
			if (itemstack1.func_190916_E() == 0)
				slot.func_75215_d(ItemStack.field_190927_a);
			else
				slot.func_75218_e();
			// An unchanged count means no merge took any items.
			if (itemstack1.func_190916_E() == itemstack.func_190916_E())
				return ItemStack.field_190927_a;
			slot.func_190901_a(playerIn, itemstack1);
		}
		return itemstack;
	}

	/**
	 * Makes two passes over the range: first topping up matching non-empty stacks, then placing
	 * the rest into the first empty slot that accepts it. The given stack is shrunk in place, so
	 * callers read the remainder from it; returns true when any items moved.
	 */
	@Override
	protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		boolean flag = false;
		int i = startIndex;
		if (reverseDirection) {
			i = endIndex - 1;
		}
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
				// The slot must accept its current item, hold something, and carry the same item
				// and tag data as the incoming stack.
				if (slot.func_75214_a(itemstack) && !itemstack.func_190926_b() && func_195929_a(stack, itemstack)) {
					int j = itemstack.func_190916_E() + stack.func_190916_E();
					// Example: the slot holds 40, 30 arrive and the cap is 64; j = 70 exceeds it,
					// so 24 move, the slot reaches 64 and 6 remain for later slots.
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
		// Only one empty slot is filled, taking at most that slot's limit; anything above the
		// limit stays in the stack for the caller.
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
		return flag;
	}

	/**
	 * Items in a bound handler stay with their owner. The private handler exists only in this
	 * menu, so on the server its items go back to a living, connected player, or are dropped into
	 * the world otherwise.
	 */
	@Override
	public void func_75134_a(PlayerEntity playerIn) {
		super.func_75134_a(playerIn);
		if (!bound && (playerIn instanceof ServerPlayerEntity)) {
			if (playerIn.func_70089_S() && !(playerIn instanceof ServerPlayerEntity && ((ServerPlayerEntity) playerIn).func_193105_t())) {
				for (int i = 0; i < internal.getSlots(); ++i) {
					// Extracting each slot's full count for real leaves the handler empty once the
					// loop ends.
					playerIn.field_71071_by.func_191975_a(playerIn.field_70170_p, internal.extractItem(i, internal.getStackInSlot(i).func_190916_E(), false));
				}
			} else {
				for (int i = 0; i < internal.getSlots(); ++i) {
					playerIn.func_71019_a(internal.extractItem(i, internal.getStackInSlot(i).func_190916_E(), false), false);
				}
			}
		}
	}

	/**
	 * Returns the field itself, not a copy, keyed by handler slot index 0 to 41.
	 */
	@Override
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
