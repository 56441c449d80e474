/*
 * Declares the six bag items in the useful namespace through one DeferredRegister. Each
 * RegistryObject is a handle, and its supplier builds the item only when the item registry event
 * fires for REGISTRY.
 */
package net.mcreator.useful.init;

import net.mcreator.useful.item.Iashik2Item;
import net.mcreator.useful.item.Iashik3Item;
import net.mcreator.useful.item.Iashik4Item;
import net.mcreator.useful.item.Iashik5Item;
import net.mcreator.useful.item.Iashik6Item;
import net.mcreator.useful.item.IashikItem;
import net.minecraft.item.Item;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class UsefulModItems {
	/**
	 * Every entry below registers on this object, so it must be attached to the mod event bus, or
	 * none of the six items exist.
	 */
	public static final DeferredRegister<Item> REGISTRY = new DeferredRegister<>(ForgeRegistries.ITEMS, "useful");
	public static final RegistryObject<Item> IASHIK = REGISTRY.register("iashik", () -> new IashikItem());
	public static final RegistryObject<Item> IASHIK_2 = REGISTRY.register("iashik_2", () -> new Iashik2Item());
	public static final RegistryObject<Item> IASHIK_3 = REGISTRY.register("iashik_3", () -> new Iashik3Item());
	public static final RegistryObject<Item> IASHIK_4 = REGISTRY.register("iashik_4", () -> new Iashik4Item());
	public static final RegistryObject<Item> IASHIK_5 = REGISTRY.register("iashik_5", () -> new Iashik5Item());
	public static final RegistryObject<Item> IASHIK_6 = REGISTRY.register("iashik_6", () -> new Iashik6Item());
}
