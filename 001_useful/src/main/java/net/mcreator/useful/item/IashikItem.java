/*
 * Defines a bag item whose stack carries its own item handler capability and opens a 42-slot menu
 * over it on right click. On the server, use opens Interfeysiashika1Menu with a buffer holding the
 * player's position plus one hand byte, which the menu reads as being bound to the held stack. The
 * handler's contents are also written into the tag that syncs the stack to clients, and read back
 * from it on arrival.
 */
package net.mcreator.useful.item;

import io.netty.buffer.Unpooled;

import javax.annotation.Nullable;

import net.mcreator.useful.item.inventory.IashikInventoryCapability;
import net.mcreator.useful.world.inventory.Interfeysiashika1Menu;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Single item that opens its own menu and keeps an inventory in the handler from
 * IashikInventoryCapability.
 */
public class IashikItem extends Item {
	public IashikItem() {
		// The 1 caps the stack size, so each stack is one bag with one inventory.
		super(new Item.Properties().func_200916_a(ItemGroup.field_78040_i).func_200917_a(1).func_208103_a(Rarity.COMMON));
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
		ActionResult<ItemStack> ar = super.func_77659_a(world, entity, hand);
		// No name is given for this bag, so its menu is titled with the stack's own display name.
		ItemStack itemstack = ar.func_188398_b();
		// Only the server opens the menu; NetworkHooks passes the extra-data writer below to the
		// client, which builds its own copy of the menu from the same position and hand byte.
		if (entity instanceof ServerPlayerEntity) {
			NetworkHooks.openGui((ServerPlayerEntity) entity, new INamedContainerProvider() {
				@Override
				public ITextComponent func_145748_c_() {
					return itemstack.func_200301_q();
				}

				@Override
				public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
					PacketBuffer packetBuffer = new PacketBuffer(Unpooled.buffer());
					packetBuffer.func_179255_a(entity.func_180425_c());
					// Exactly one byte follows the position, which sends the menu into its
					// held-item branch; 0 means main hand, 1 off hand.
					packetBuffer.writeByte(hand == Hand.MAIN_HAND ? 0 : 1);
					return new Interfeysiashika1Menu(id, inventory, packetBuffer);
				}
			}, buf -> {
				buf.func_179255_a(entity.func_180425_c());
				buf.writeByte(hand == Hand.MAIN_HAND ? 0 : 1);
			});
		}
		return ar;
	}

	@Override
	public ICapabilityProvider initCapabilities(ItemStack itemstack, @Nullable CompoundNBT nbt) {
		// Each new stack gets its own provider; the nbt argument is not read here.
		return new IashikInventoryCapability();
	}

	@Override
	public CompoundNBT getShareTag(ItemStack itemstack) {
		// The serialized handler goes under "Inventory" in the stack's own tag so it travels when
		// the stack is synced; the cast requires the capability's handler to be an
		// ItemStackHandler.
		CompoundNBT nbt = itemstack.func_196082_o();
		LazyOptional<IItemHandler> cap = itemstack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);

		cap.ifPresent(e -> {
			nbt.func_218657_a("Inventory", ((ItemStackHandler) e).serializeNBT());
		});

		return nbt;
	}

	@Override
	public void readShareTag(ItemStack itemstack, @Nullable CompoundNBT nbt) {
		super.readShareTag(itemstack, nbt);
		// A null tag leaves the handler's contents as they are.
		if (nbt != null) {
			LazyOptional<IItemHandler> cap = itemstack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);

			cap.ifPresent(e -> {
				((ItemStackHandler) e).deserializeNBT((CompoundNBT) nbt.func_74781_a("Inventory"));
			});
		}
	}
}
