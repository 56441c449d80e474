// Stand-in for Forge's ItemStackHandler: a fixed number of slots, saved to NBT as
// {Items: [{Slot, id, Count, tag}...], Size}.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraftforge.common.util.INBTSerializable;

public class ItemStackHandler implements IItemHandlerModifiable, INBTSerializable<CompoundNBT> {
	protected ItemStack[] stacks;

	public ItemStackHandler(int size) {
		setSize(size);
	}

	public void setSize(int size) {
		stacks = new ItemStack[size];
		java.util.Arrays.fill(stacks, ItemStack.field_190927_a);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		stacks[slot] = stack;
		onContentsChanged(slot);
	}

	@Override
	public int getSlots() {
		return stacks.length;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return stacks[slot];
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.func_190926_b() || !isItemValid(slot, stack))
			return stack;
		ItemStack existing = stacks[slot];
		int limit = Math.min(getSlotLimit(slot), stack.func_77976_d());
		if (!existing.func_190926_b()) {
			// Matches on item and tag only; Forge's stacking check also compares capabilities.
			if (existing.func_77973_b() != stack.func_77973_b() || !java.util.Objects.equals(existing.func_77978_p(), stack.func_77978_p()))
				return stack;
			limit -= existing.func_190916_E();
		}
		if (limit <= 0)
			return stack;
		int moved = Math.min(limit, stack.func_190916_E());
		if (!simulate) {
			if (existing.func_190926_b()) {
				// Always a copy here; Forge stores the passed stack itself when all of it fits.
				ItemStack placed = stack.func_77946_l();
				placed.func_190920_e(moved);
				stacks[slot] = placed;
			} else
				existing.func_190917_f(moved);
			onContentsChanged(slot);
		}
		if (moved == stack.func_190916_E())
			return ItemStack.field_190927_a;
		ItemStack rest = stack.func_77946_l();
		rest.func_190918_g(moved);
		return rest;
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = stacks[slot];
		if (amount <= 0 || existing.func_190926_b())
			return ItemStack.field_190927_a;
		// Not capped at the item's max stack size as Forge's extractItem is.
		int taken = Math.min(amount, existing.func_190916_E());
		ItemStack result = existing.func_77946_l();
		result.func_190920_e(taken);
		if (!simulate) {
			if (taken == existing.func_190916_E())
				stacks[slot] = ItemStack.field_190927_a;
			else
				existing.func_190918_g(taken);
			onContentsChanged(slot);
		}
		return result;
	}

	@Override
	public int getSlotLimit(int slot) {
		return 64;
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return true;
	}

	@Override
	public CompoundNBT serializeNBT() {
		ListNBT items = new ListNBT();
		for (int i = 0; i < stacks.length; i++)
			if (!stacks[i].func_190926_b()) {
				CompoundNBT item = new CompoundNBT();
				item.func_74768_a("Slot", i);
				items.add(stacks[i].func_77955_b(item));
			}
		CompoundNBT nbt = new CompoundNBT();
		nbt.func_218657_a("Items", items);
		nbt.func_74768_a("Size", stacks.length);
		return nbt;
	}

	@Override
	public void deserializeNBT(CompoundNBT nbt) {
		// No onLoad call follows here, unlike Forge's deserializeNBT.
		setSize(nbt.func_74764_b("Size") ? nbt.func_74762_e("Size") : stacks.length);
		ListNBT items = nbt.func_150295_c("Items", 10);
		for (int i = 0; i < items.size(); i++) {
			CompoundNBT item = items.func_150305_b(i);
			int slot = item.func_74762_e("Slot");
			if (slot >= 0 && slot < stacks.length)
				stacks[slot] = ItemStack.func_199557_a(item);
		}
	}

	protected void onContentsChanged(int slot) {
	}
}
