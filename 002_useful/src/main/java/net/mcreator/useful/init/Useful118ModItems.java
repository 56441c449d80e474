/*
 * Registers six items in the game's item registry, each under an identifier in the mod's
 * namespace, and keeps the registered instances in public static fields for other code to
 * reference.
 */
package net.mcreator.useful.init;

import net.mcreator.useful.Useful118Mod;
import net.mcreator.useful.item.Iashik1Item;
import net.mcreator.useful.item.Iashik2Item;
import net.mcreator.useful.item.Iashik3Item;
import net.mcreator.useful.item.Iashik4Item;
import net.mcreator.useful.item.Iashik5Item;
import net.mcreator.useful.item.Iashik6Item;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class Useful118ModItems {
	/**
	 * Null until load runs, so these fields may be read only after the common initializer has
	 * called Useful118ModItems.load.
	 */
	public static class_1792 IASHIK_1;
	public static class_1792 IASHIK_2;
	public static class_1792 IASHIK_3;
	public static class_1792 IASHIK_4;
	public static class_1792 IASHIK_5;
	public static class_1792 IASHIK_6;

	/**
	 * The registry's register call returns the entry it was given, so each field ends up holding
	 * the same instance the registry stores; the identifiers run iashik_1 to iashik_6 in step with
	 * the item classes.
	 */
	public static void load() {
		IASHIK_1 = class_2378.method_10230(class_2378.field_11142, new class_2960(Useful118Mod.MODID, "iashik_1"), new Iashik1Item());
		IASHIK_2 = class_2378.method_10230(class_2378.field_11142, new class_2960(Useful118Mod.MODID, "iashik_2"), new Iashik2Item());
		IASHIK_3 = class_2378.method_10230(class_2378.field_11142, new class_2960(Useful118Mod.MODID, "iashik_3"), new Iashik3Item());
		IASHIK_4 = class_2378.method_10230(class_2378.field_11142, new class_2960(Useful118Mod.MODID, "iashik_4"), new Iashik4Item());
		IASHIK_5 = class_2378.method_10230(class_2378.field_11142, new class_2960(Useful118Mod.MODID, "iashik_5"), new Iashik5Item());
		IASHIK_6 = class_2378.method_10230(class_2378.field_11142, new class_2960(Useful118Mod.MODID, "iashik_6"), new Iashik6Item());
	}
}
