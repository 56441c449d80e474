package net.mcreator.useful;

import net.mcreator.useful.init.UsefulModItems;
import net.mcreator.useful.init.UsefulModMenus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Main mod class. The deferred registers fill the item and menu registries when their registry
 * events fire on the mod bus.
 */
@Mod("useful")
public class UsefulMod {
	public UsefulMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		UsefulModItems.REGISTRY.register(bus);
		UsefulModMenus.REGISTRY.register(bus);
	}
}
