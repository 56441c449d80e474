// Stand-in for Minecraft 1.16's Container: a menu's slots, with shift-click and merge rules that
// menus override.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.math.BlockPos;

public abstract class Container {
	public final List<Slot> field_75151_b = new ArrayList<>();
	@Nullable
	private final ContainerType<?> containerType;
	public final int field_75152_c;

	protected Container(@Nullable ContainerType<?> type, int id) {
		this.containerType = type;
		this.field_75152_c = id;
	}

	public ContainerType<?> func_216957_a() {
		if (containerType == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return containerType;
	}

	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	public abstract boolean func_75145_c(PlayerEntity player);

	public ItemStack func_82846_b(PlayerEntity player, int index) {
		return ItemStack.field_190927_a;
	}

	/**
	 * The block at the position is still the menu's block, and the player is within eight blocks of
	 * it.
	 */
	protected static boolean func_216963_a(IWorldPosCallable access, PlayerEntity player, Block block) {
		return access.func_221485_a((world, pos) -> {
			TileEntity blockEntity = world.func_175625_s(pos);
			BlockPos at = player.func_180425_c();
			double dx = at.func_177958_n() - pos.func_177958_n(), dy = at.func_177956_o() - pos.func_177956_o(), dz = at.func_177952_p() - pos.func_177952_p();
			return blockEntity != null && blockEntity.func_195044_w().func_177230_c() == block && dx * dx + dy * dy + dz * dz <= 64.0D;
		}, true);
	}

	public static boolean func_195929_a(ItemStack stack1, ItemStack stack2) {
		return stack1.func_77973_b() == stack2.func_77973_b() && Objects.equals(stack1.func_77978_p(), stack2.func_77978_p());
	}

	/**
	 * Moves the stack into slots startIndex to endIndex - 1: first onto matching stacks, then into
	 * the first empty slot.
	 */
	protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		boolean moved = false;
		for (int n = 0; n < endIndex - startIndex && stack.func_77985_e() && !stack.func_190926_b(); n++) {
			Slot slot = field_75151_b.get(reverseDirection ? endIndex - 1 - n : startIndex + n);
			ItemStack held = slot.func_75211_c();
			int room = Math.min(slot.func_75219_a(), stack.func_77976_d()) - held.func_190916_E();
			if (!held.func_190926_b() && func_195929_a(stack, held) && room > 0) {
				int count = Math.min(room, stack.func_190916_E());
				held.func_190917_f(count);
				stack.func_190918_g(count);
				slot.func_75218_e();
				moved = true;
			}
		}
		for (int n = 0; n < endIndex - startIndex && !stack.func_190926_b(); n++) {
			Slot slot = field_75151_b.get(reverseDirection ? endIndex - 1 - n : startIndex + n);
			if (slot.func_75211_c().func_190926_b() && slot.func_75214_a(stack)) {
				slot.func_75215_d(stack.func_77979_a(Math.min(stack.func_190916_E(), slot.func_75219_a())));
				return true;
			}
		}
		return moved;
	}

	/**
	 * The stand-in player holds nothing on the cursor, so there is nothing to drop on close.
	 */
	public void func_75134_a(PlayerEntity player) {
	}
}
