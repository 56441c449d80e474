/*
 * Registers six extended menu types, each with a factory that rebuilds its menu from a window id,
 * the player inventory and the opening-data buffer the server sends. On the client only, each
 * registration is followed by a call into the matching screen class. The resulting types sit in
 * public static fields that Useful118ModScreens.load reads, so this load must run before that one.
 */
package net.mcreator.useful.init;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.screenhandler.v1.ScreenHandlerRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.mcreator.useful.Useful118Mod;
import net.mcreator.useful.client.gui.IashikInterfeys1Screen;
import net.mcreator.useful.client.gui.IashikInterfeys2Screen;
import net.mcreator.useful.client.gui.IashikInterfeys3Screen;
import net.mcreator.useful.client.gui.IashikInterfeys4Screen;
import net.mcreator.useful.client.gui.IashikInterfeys5Screen;
import net.mcreator.useful.client.gui.IashikInterfeys6Screen;
import net.mcreator.useful.world.inventory.IashikInterfeys1Menu;
import net.mcreator.useful.world.inventory.IashikInterfeys2Menu;
import net.mcreator.useful.world.inventory.IashikInterfeys3Menu;
import net.mcreator.useful.world.inventory.IashikInterfeys4Menu;
import net.mcreator.useful.world.inventory.IashikInterfeys5Menu;
import net.mcreator.useful.world.inventory.IashikInterfeys6Menu;
import net.minecraft.class_2960;
import net.minecraft.class_3917;

public class Useful118ModMenus {
	/**
	 * Null until load assigns it; Useful118ModScreens.load passes all six of these fields to the
	 * screen registry.
	 */
	public static class_3917<IashikInterfeys1Menu> IASHIK_INTERFEYS_1;
	public static class_3917<IashikInterfeys2Menu> IASHIK_INTERFEYS_2;
	public static class_3917<IashikInterfeys3Menu> IASHIK_INTERFEYS_3;
	public static class_3917<IashikInterfeys4Menu> IASHIK_INTERFEYS_4;
	public static class_3917<IashikInterfeys5Menu> IASHIK_INTERFEYS_5;
	public static class_3917<IashikInterfeys6Menu> IASHIK_INTERFEYS_6;

	public static void load() {
		// registerExtended is the variant whose factory receives a packet buffer; its contents
		// come from writeScreenOpeningData in the item classes, which write one block position,
		// and the lambda hands that buffer to the menu constructor as extraData.
		IASHIK_INTERFEYS_1 = ScreenHandlerRegistry.registerExtended(new class_2960(Useful118Mod.MODID, "iashik_interfeys_1"),
				(id, inv, extraData) -> new IashikInterfeys1Menu(id, inv, extraData));
		// Called right after IASHIK_INTERFEYS_1 is assigned, so it runs only once that field holds
		// its registered type, and on the client alone: a dedicated server has no screen classes.
		if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT)
			IashikInterfeys1Screen.screenInit();
		// Same pattern for the second type: register first, then the client-only screenInit call,
		// so each screen class is touched only after its own type is stored.
		IASHIK_INTERFEYS_2 = ScreenHandlerRegistry.registerExtended(new class_2960(Useful118Mod.MODID, "iashik_interfeys_2"),
				(id, inv, extraData) -> new IashikInterfeys2Menu(id, inv, extraData));
		if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT)
			IashikInterfeys2Screen.screenInit();
		IASHIK_INTERFEYS_3 = ScreenHandlerRegistry.registerExtended(new class_2960(Useful118Mod.MODID, "iashik_interfeys_3"),
				(id, inv, extraData) -> new IashikInterfeys3Menu(id, inv, extraData));
		if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT)
			IashikInterfeys3Screen.screenInit();
		IASHIK_INTERFEYS_4 = ScreenHandlerRegistry.registerExtended(new class_2960(Useful118Mod.MODID, "iashik_interfeys_4"),
				(id, inv, extraData) -> new IashikInterfeys4Menu(id, inv, extraData));
		if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT)
			IashikInterfeys4Screen.screenInit();
		IASHIK_INTERFEYS_5 = ScreenHandlerRegistry.registerExtended(new class_2960(Useful118Mod.MODID, "iashik_interfeys_5"),
				(id, inv, extraData) -> new IashikInterfeys5Menu(id, inv, extraData));
		if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT)
			IashikInterfeys5Screen.screenInit();
		// The sixth and last pair; adding a seventh menu means a new field here, a registration
		// with its own client check, and a matching line in Useful118ModScreens.
		IASHIK_INTERFEYS_6 = ScreenHandlerRegistry.registerExtended(new class_2960(Useful118Mod.MODID, "iashik_interfeys_6"),
				(id, inv, extraData) -> new IashikInterfeys6Menu(id, inv, extraData));
		if (FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT)
			IashikInterfeys6Screen.screenInit();
	}
}
