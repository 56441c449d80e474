// Stand-in for Minecraft 1.16's ItemStack, with Forge's capabilities: an item, a count and a tag.
// The item's initCapabilities runs when the stack is made, and the capabilities are saved with the
// stack under ForgeCaps, as Forge does.
package net.minecraft.item;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds an item, a count, an optional tag and the capabilities made by the item's
 * initCapabilities, and saves and loads them as NBT with the capabilities under ForgeCaps.
 */
public final class ItemStack implements ICapabilityProvider {
	public static final ItemStack field_190927_a = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private CompoundNBT tag;
	private final ICapabilityProvider capabilities;

	public ItemStack(Item item, int count) {
		this(item, count, null);
	}

	@SuppressWarnings("unchecked")
	public ItemStack(Item item, int count, @Nullable CompoundNBT capNBT) {
		this.item = item;
		this.count = count;
		this.capabilities = item == null ? null : item.initCapabilities(this, capNBT);
		if (capNBT != null && capabilities instanceof INBTSerializable)
			((INBTSerializable<CompoundNBT>) capabilities).deserializeNBT(capNBT);
	}

	public static ItemStack func_199557_a(CompoundNBT nbt) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id")));
		if (item == null)
			return field_190927_a;
		ItemStack stack = new ItemStack(item, nbt.func_74771_c("Count"), nbt.func_74764_b("ForgeCaps") ? nbt.func_74775_l("ForgeCaps") : null);
		if (nbt.func_74764_b("tag"))
			stack.tag = nbt.func_74775_l("tag").func_74737_b();
		return stack;
	}

	public CompoundNBT func_77955_b(CompoundNBT nbt) {
		nbt.func_74778_a("id", String.valueOf(item.getRegistryName()));
		nbt.func_74774_a("Count", (byte) count);
		if (tag != null)
			nbt.func_218657_a("tag", tag.func_74737_b());
		CompoundNBT caps = serializeCaps();
		if (caps != null)
			nbt.func_218657_a("ForgeCaps", caps);
		return nbt;
	}

	@SuppressWarnings("unchecked")
	@Nullable
	private CompoundNBT serializeCaps() {
		return capabilities instanceof INBTSerializable ? ((INBTSerializable<CompoundNBT>) capabilities).serializeNBT() : null;
	}

	public boolean func_190926_b() {
		return item == null || count <= 0;
	}

	/**
	 * An empty stack gives a null item here, unlike Minecraft, which gives air.
	 */
	public Item func_77973_b() {
		return item;
	}

	public int func_190916_E() {
		return func_190926_b() ? 0 : count;
	}

	public void func_190920_e(int count) {
		this.count = count;
	}

	public void func_190917_f(int amount) {
		count += amount;
	}

	public void func_190918_g(int amount) {
		count -= amount;
	}

	public int func_77976_d() {
		return item == null ? 64 : item.func_77639_j();
	}

	public boolean func_77985_e() {
		return func_77976_d() > 1;
	}

	/**
	 * Copies the count, the tag and, through NBT, the capabilities.
	 */
	public ItemStack func_77946_l() {
		if (func_190926_b())
			return field_190927_a;
		ItemStack copy = new ItemStack(item, count, serializeCaps());
		if (tag != null)
			copy.tag = tag.func_74737_b();
		return copy;
	}

	public ItemStack func_77979_a(int amount) {
		int taken = Math.min(amount, func_190916_E());
		ItemStack part = func_77946_l();
		part.func_190920_e(taken);
		func_190918_g(taken);
		return part;
	}

	@Nullable
	public CompoundNBT func_77978_p() {
		return tag;
	}

	public CompoundNBT func_196082_o() {
		if (tag == null)
			tag = new CompoundNBT();
		return tag;
	}

	public void func_77982_d(@Nullable CompoundNBT nbt) {
		this.tag = nbt;
	}

	/**
	 * Any custom name in the tag is ignored here, unlike Minecraft, which shows the display Name
	 * from the tag before the item's own name.
	 */
	public ITextComponent func_200301_q() {
		return item.func_200295_i(this);
	}

	public ActionResult<ItemStack> func_77957_a(World world, PlayerEntity player, Hand hand) {
		return item.func_77659_a(world, player, hand);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		return capabilities == null ? LazyOptional.empty() : capabilities.getCapability(cap, side);
	}

	@Override
	public String toString() {
		return func_190916_E() + " " + item;
	}
}
