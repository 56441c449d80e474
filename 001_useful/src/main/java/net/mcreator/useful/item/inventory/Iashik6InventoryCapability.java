/*
 * Keeps a 132-slot ItemStackHandler for a single stack and exposes it only as the item-handler
 * capability. Persistence goes straight through the handler: serializeNBT writes its slots and
 * deserializeNBT restores them into the same object the capability returns.
 */
package net.mcreator.useful.item.inventory;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/**
 * The inventory of one Iashik6Item stack: a 132-slot handler, as big as its menu, saved with the
 * stack.
 */
public class Iashik6InventoryCapability implements ICapabilitySerializable<CompoundNBT> {
	/**
	 * Each capability instance builds its own handler, so each stack has separate indices 0 to
	 * 131.
	 */
	private final ItemStackHandler inventory = new ItemStackHandler(132);
	/**
	 * The holder hands out this exact handler each time it is resolved.
	 */
	private final LazyOptional<ItemStackHandler> holder = LazyOptional.of(() -> inventory);

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, @Nullable Direction side) {
		// The side is ignored, and other capability types get an empty optional.
		return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY ? holder.cast() : LazyOptional.empty();
	}

	@Override
	public CompoundNBT serializeNBT() {
		return inventory.serializeNBT();
	}

	@Override
	public void deserializeNBT(CompoundNBT nbt) {
		// Restores the saved slots into this handler.
		inventory.deserializeNBT(nbt);
	}
}
