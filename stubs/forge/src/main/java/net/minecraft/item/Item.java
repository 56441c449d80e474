// Stand-in for Minecraft 1.16's Item, with the hooks Forge adds to it (capabilities and share tag).
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
	private final int maxStackSize;
	private final ItemGroup group;
	private final Rarity rarity;

	public Item(Item.Properties properties) {
		this.maxStackSize = properties.maxStackSize;
		this.group = properties.group;
		this.rarity = properties.rarity;
	}

	/**
	 * Using an item that does nothing of its own passes, handing back the stack in that hand.
	 */
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
		return ActionResult.func_226250_c_(player.func_184586_b(hand));
	}

	public int func_77639_j() {
		return maxStackSize;
	}

	public ITextComponent func_200295_i(ItemStack stack) {
		ResourceLocation name = getRegistryName();
		return new TranslationTextComponent("item." + name.func_110624_b() + "." + name.func_110623_a());
	}

	/**
	 * Forge: the capabilities a new stack of this item gets.
	 */
	@Nullable
	public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundNBT nbt) {
		return null;
	}

	/**
	 * Forge: the tag that goes with the stack when it is sent to the client.
	 */
	@Nullable
	public CompoundNBT getShareTag(ItemStack stack) {
		return stack.func_77978_p();
	}

	/**
	 * Forge: reads a tag made by getShareTag into a stack on the receiving side.
	 */
	public void readShareTag(ItemStack stack, @Nullable CompoundNBT nbt) {
		stack.func_77982_d(nbt);
	}

	@Override
	public String toString() {
		return String.valueOf(getRegistryName());
	}

	public static class Properties {
		private int maxStackSize = 64;
		private ItemGroup group;
		private Rarity rarity = Rarity.COMMON;

		public Item.Properties func_200916_a(ItemGroup group) {
			this.group = group;
			return this;
		}

		public Item.Properties func_200917_a(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}

		public Item.Properties func_208103_a(Rarity rarity) {
			this.rarity = rarity;
			return this;
		}
	}
}
