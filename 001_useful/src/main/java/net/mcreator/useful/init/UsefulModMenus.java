/*
 * Registers six container types, one per bag item. Each is built by IForgeContainerType.create
 * from a menu constructor that takes a window id, the player inventory and a PacketBuffer. That
 * buffer is the one the matching Iashik*Item fills when it opens the menu, so the client-side menu
 * reads the same values the server used. Screens are bound to these types separately, in
 * UsefulModScreens.
 */
package net.mcreator.useful.init;

import net.mcreator.useful.world.inventory.Interfeysiashika1Menu;
import net.mcreator.useful.world.inventory.Interfeysiashika2Menu;
import net.mcreator.useful.world.inventory.Interfeysiashika3Menu;
import net.mcreator.useful.world.inventory.Interfeysiashika4Menu;
import net.mcreator.useful.world.inventory.Interfeysiashika5Menu;
import net.mcreator.useful.world.inventory.Interfeysiashika6Menu;
import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class UsefulModMenus {
	/**
	 * Each supplier runs during the container registry event, and until then get() on these
	 * handles has no type to give. UsefulModScreens therefore waits for client setup before
	 * reading them.
	 */
	public static final DeferredRegister<ContainerType<?>> REGISTRY = new DeferredRegister<>(ForgeRegistries.CONTAINERS, "useful");
	public static final RegistryObject<ContainerType<Interfeysiashika1Menu>> INTERFEYSIASHIKA_1 = REGISTRY.register("interfeysiashika_1",
			() -> IForgeContainerType.create(Interfeysiashika1Menu::new));
	public static final RegistryObject<ContainerType<Interfeysiashika2Menu>> INTERFEYSIASHIKA_2 = REGISTRY.register("interfeysiashika_2",
			() -> IForgeContainerType.create(Interfeysiashika2Menu::new));
	public static final RegistryObject<ContainerType<Interfeysiashika3Menu>> INTERFEYSIASHIKA_3 = REGISTRY.register("interfeysiashika_3",
			() -> IForgeContainerType.create(Interfeysiashika3Menu::new));
	public static final RegistryObject<ContainerType<Interfeysiashika4Menu>> INTERFEYSIASHIKA_4 = REGISTRY.register("interfeysiashika_4",
			() -> IForgeContainerType.create(Interfeysiashika4Menu::new));
	public static final RegistryObject<ContainerType<Interfeysiashika5Menu>> INTERFEYSIASHIKA_5 = REGISTRY.register("interfeysiashika_5",
			() -> IForgeContainerType.create(Interfeysiashika5Menu::new));
	public static final RegistryObject<ContainerType<Interfeysiashika6Menu>> INTERFEYSIASHIKA_6 = REGISTRY.register("interfeysiashika_6",
			() -> IForgeContainerType.create(Interfeysiashika6Menu::new));
}
