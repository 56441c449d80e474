/*
 * Builds a container menu with 84 storage slots in four rows of 21, followed by the player's 27
 * main-inventory slots and 9 hotbar slots. The constructor reads a block position from the
 * optional packet buffer, then uses the bytes that remain to pick the item handler for the 84
 * slots: one held item, an entity, or the block entity at that position. If no such handler is
 * found, a private 84-slot handler is used, and its contents are handed back to the player when
 * the menu closes. Shift-clicks move stacks between the storage area and the player's inventory
 * through the overridden merge routine, and the validity check depends on which source was bound.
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

public class Interfeysiashika4Menu extends Container implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static, so this one map is shared by every instance of this menu in the running process.
	 */
	public static final HashMap<String, Object> guistate = new HashMap<>();
	public final World world;
	public final PlayerEntity entity;
	/**
	 * Filled from the position in the buffer; they stay 0 when the menu is opened without extra
	 * data.
	 */
	public int x, y, z;
	/**
	 * Replaced with a callable tied to this world and position when the buffer carries a position;
	 * the block-entity validity check goes through it.
	 */
	private IWorldPosCallable access = IWorldPosCallable.field_221489_a;
	/**
	 * Backing store for the 84 storage slots; starts as a private handler and is swapped for a
	 * capability handler when one is found.
	 */
	private IItemHandler internal;
	/**
	 * Storage slot objects keyed by their index 0 to 83; exposed through get().
	 */
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	/**
	 * True only when a capability handler replaced the private one; it selects the validity rule
	 * and stops the close logic from emptying the store.
	 */
	private boolean bound = false;
	/**
	 * Set only in the held-item case; it reports whether the same stack instance is still in the
	 * chosen hand.
	 */
	private Supplier<Boolean> boundItemMatcher = null;
	private Entity boundEntity = null;
	private TileEntity boundBlockEntity = null;

	/**
	 * extraData may be null, in which case no position is read and the private handler is kept.
	 */
	public Interfeysiashika4Menu(int id, PlayerInventory inv, PacketBuffer extraData) {
		super(UsefulModMenus.INTERFEYSIASHIKA_4.get(), id);
		this.entity = inv.field_70458_d;
		this.world = inv.field_70458_d.field_70170_p;
		// Its size of 84 matches the number of storage slots added below and the 0 to 84 index
		// range used by the shift-click logic.
		this.internal = new ItemStackHandler(84);
		BlockPos pos = null;
		if (extraData != null) {
			pos = extraData.func_179259_c();
			this.x = pos.func_177958_n();
			this.y = pos.func_177956_o();
			this.z = pos.func_177952_p();
			access = IWorldPosCallable.func_221488_a(world, pos);
		}
		// After the position, the count of remaining bytes picks the source: exactly one byte
		// names a hand, more than one holds a byte and then the entity id, and none means the
		// block entity at the position.
		if (pos != null) {
			if (extraData.readableBytes() == 1) {
				byte hand = extraData.readByte();
				// A hand byte of 0 selects the main hand; any other value selects the off hand.
				ItemStack itemstack = hand == 0 ? this.entity.func_184614_ca() : this.entity.func_184592_cb();
				// The comparison is by reference, so the menu stays valid only while that exact
				// stack object is still in the hand; replacing or moving it ends the menu.
				this.boundItemMatcher = () -> itemstack == (hand == 0 ? this.entity.func_184614_ca() : this.entity.func_184592_cb());
				itemstack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
					this.internal = capability;
					this.bound = true;
				});
			} else if (extraData.readableBytes() > 1) {
				// The leading byte is read and discarded so the entity id that follows can be read
				// as a var int.
				extraData.readByte();
				// The lookup can return null; then nothing is bound and the private handler stays
				// in use.
				boundEntity = world.func_73045_a(extraData.func_150792_a());
				if (boundEntity != null)
					boundEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						this.internal = capability;
						this.bound = true;
					});
			} else {
				// A position with no trailing bytes binds the block entity stored there, if it has
				// one.
				boundBlockEntity = this.world.func_175625_s(pos);
				if (boundBlockEntity != null)
					boundBlockEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {
						this.internal = capability;
						this.bound = true;
					});
			}
		}
		// Storage slot i is drawn at x = 11 + 18 * (i mod 21) and y = 8 + 18 * (i / 21); for
		// example, slot 42 gives column 0, row 2, which is (11, 44), and slot 83 gives (371, 62).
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
		// The second row starts here; the same pattern continues for rows three and four at y 44
		// and 62.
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
		// Player main inventory: container indices 84 to 110 map to inventory indices 9 to 35 (sj
		// + (si + 1) * 9) and sit below the storage rows, starting at y 84.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.func_75146_a(new Slot(inv, sj + (si + 1) * 9, 230 + sj * 18, 84 + si * 18));
		// Hotbar: container indices 111 to 119 map to inventory indices 0 to 8 on a single row at
		// y 142.
		for (int si = 0; si < 9; ++si)
			this.func_75146_a(new Slot(inv, si, 230 + si * 18, 142));
	}

	/**
	 * Checks are tried in a fixed order: the held-item match first, then the block, then the
	 * entity; an unbound menu is always valid.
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
		return true;
	}

	/**
	 * Handles a shift-click on the slot at index and returns a copy of the stack as it was before
	 * the move, or an empty stack to signal that nothing more should be moved.
	 */
	@Override
	public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
		ItemStack itemstack = ItemStack.field_190927_a;
		Slot slot = this.field_75151_b.get(index);
		if (slot != null && slot.func_75216_d()) {
			ItemStack itemstack1 = slot.func_75211_c();
			itemstack = itemstack1.func_77946_l();
			// Storage slots (0 to 83) send their stack to the player slots, filling from the end
			// so the hotbar is tried before the main inventory.
			if (index < 84) {
				if (!this.func_75135_a(itemstack1, 84, this.field_75151_b.size(), true)) {
					return ItemStack.field_190927_a;
				}
				// Notifies the slot of the amount moved, which is the difference between the copy
				// and the reduced stack.
				slot.func_75220_a(itemstack1, itemstack);
			} else if (!this.func_75135_a(itemstack1, 0, 84, false)) {
				if (index < 111) {
					if (!this.func_75135_a(itemstack1, 111, this.field_75151_b.size(), true)) {
						return ItemStack.field_190927_a;
					}
				} else {
					if (!this.func_75135_a(itemstack1, 84, 111, false)) {
						return ItemStack.field_190927_a;
					}
				}
				// This path returns empty even after a successful move between the main inventory
				// and the hotbar, so the caller does not repeat the move.
				return ItemStack.field_190927_a;
			}
			// A fully moved stack leaves the slot empty; a partly moved one just marks the slot
			// changed.
			if (itemstack1.func_190916_E() == 0) {
				slot.func_75215_d(ItemStack.field_190927_a);
			} else {
				slot.func_75218_e();
			}
			// An unchanged count means nothing was moved, so empty is returned.
			if (itemstack1.func_190916_E() == itemstack.func_190916_E()) {
				return ItemStack.field_190927_a;
			}
			// Runs the slot's take handling for the player with what remains in the slot.
			slot.func_190901_a(playerIn, itemstack1);
		}
		return itemstack;
	}

	/**
	 * Merges stack into slots from startIndex up to but not including endIndex, working backwards
	 * when reverseDirection is set, and reduces stack in place; it returns whether any slot
	 * received items.
	 */
	@Override
	protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		boolean flag = false;
		int i = startIndex;
		if (reverseDirection) {
			i = endIndex - 1;
		}
		// First pass, only for stackable items: top up existing stacks of the same item and tag,
		// each capped at the smaller of the slot limit and the item's maximum stack size.
		if (stack.func_77985_e()) {
			while (!stack.func_190926_b()) {
				if (reverseDirection) {
					if (i < startIndex) {
						break;
					}
				} else {
					if (i >= endIndex) {
						break;
					}
				}
				Slot slot = this.field_75151_b.get(i);
				ItemStack itemstack = slot.func_75211_c();
				// The slot must accept its own current item, already hold something, and match
				// stack in both item and tag.
				if (slot.func_75214_a(itemstack) && !itemstack.func_190926_b() && func_195929_a(stack, itemstack)) {
					int j = itemstack.func_190916_E() + stack.func_190916_E();
					int maxSize = Math.min(slot.func_75219_a(), stack.func_77976_d());
					// Example: moving 40 onto a slot holding 50 with a cap of 64 gives j = 90,
					// which exceeds the cap, so the slot is raised to 64 and the stack drops by
					// 14, to 26.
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
		// Second pass for whatever is left: it looks for an empty slot that accepts the stack.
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
				} else {
					if (i >= endIndex) {
						break;
					}
				}
				Slot slot1 = this.field_75151_b.get(i);
				ItemStack itemstack1 = slot1.func_75211_c();
				if (itemstack1.func_190926_b() && slot1.func_75214_a(stack)) {
					// At most the slot's limit is split off, so with a limit of 16, moving 26
					// places 16 and leaves 10 in stack.
					if (stack.func_190916_E() > slot1.func_75219_a()) {
						slot1.func_75215_d(stack.func_77979_a(slot1.func_75219_a()));
					} else {
						slot1.func_75215_d(stack.func_77979_a(stack.func_190916_E()));
					}
					slot1.func_75218_e();
					flag = true;
					// Only the first suitable empty slot is filled; any remainder stays in stack
					// and is left for the caller.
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
	 * On close, the private store is emptied only on the server and only when no capability was
	 * bound; bound sources keep their items.
	 */
	@Override
	public void func_75134_a(PlayerEntity playerIn) {
		super.func_75134_a(playerIn);
		if (!this.bound && (playerIn instanceof ServerPlayerEntity)) {
			// A living player who has not disconnected gets each slot's contents put back into the
			// inventory, and from there into the world if they do not fit.
			if (playerIn.func_70089_S() && !((playerIn instanceof ServerPlayerEntity) && ((ServerPlayerEntity) playerIn).func_193105_t())) {
				// Each slot is emptied by extracting its full current count.
				for (int i = 0; i < this.internal.getSlots(); ++i) {
					playerIn.field_71071_by.func_191975_a(playerIn.field_70170_p,
							this.internal.extractItem(i, this.internal.getStackInSlot(i).func_190916_E(), false));
				}
			} else {
				// A dead or disconnected player drops the contents into the world instead.
				for (int j = 0; j < this.internal.getSlots(); ++j) {
					playerIn.func_71019_a(this.internal.extractItem(j, this.internal.getStackInSlot(j).func_190916_E(), false), false);
				}
			}
		}
	}

	/**
	 * Returns the map object itself, so any change a caller makes to it is visible to this menu.
	 */
	@Override
	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
