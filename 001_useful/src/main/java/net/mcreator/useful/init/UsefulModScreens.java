/*
 * Binds each of the six container types to its screen class on the physical client, once, during
 * client setup. The Dist.CLIENT filter keeps this class, and the screen classes it names, out of a
 * dedicated server.
 */
package net.mcreator.useful.init;

import net.mcreator.useful.client.gui.Interfeysiashika1Screen;
import net.mcreator.useful.client.gui.Interfeysiashika2Screen;
import net.mcreator.useful.client.gui.Interfeysiashika3Screen;
import net.mcreator.useful.client.gui.Interfeysiashika4Screen;
import net.mcreator.useful.client.gui.Interfeysiashika5Screen;
import net.mcreator.useful.client.gui.Interfeysiashika6Screen;
import net.mcreator.useful.world.inventory.Interfeysiashika1Menu;
import net.mcreator.useful.world.inventory.Interfeysiashika2Menu;
import net.mcreator.useful.world.inventory.Interfeysiashika3Menu;
import net.mcreator.useful.world.inventory.Interfeysiashika4Menu;
import net.mcreator.useful.world.inventory.Interfeysiashika5Menu;
import net.mcreator.useful.world.inventory.Interfeysiashika6Menu;
import net.minecraft.client.gui.ScreenManager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class UsefulModScreens {
	// Runs on the mod bus after registration is done, so the get() calls below resolve; called any
	// earlier, they would find no container type.
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Each call passes a menu type with the screen constructor of the same index. Pairing type
		// 3 with the number 4 screen would hand that screen a menu of the wrong class.
		ScreenManager.func_216911_a(UsefulModMenus.INTERFEYSIASHIKA_1.get(),
				Interfeysiashika1Screen::new);
		ScreenManager.func_216911_a(UsefulModMenus.INTERFEYSIASHIKA_2.get(),
				Interfeysiashika2Screen::new);
		ScreenManager.func_216911_a(UsefulModMenus.INTERFEYSIASHIKA_3.get(),
				Interfeysiashika3Screen::new);
		ScreenManager.func_216911_a(UsefulModMenus.INTERFEYSIASHIKA_4.get(),
				Interfeysiashika4Screen::new);
		ScreenManager.func_216911_a(UsefulModMenus.INTERFEYSIASHIKA_5.get(),
				Interfeysiashika5Screen::new);
		ScreenManager.func_216911_a(UsefulModMenus.INTERFEYSIASHIKA_6.get(),
				Interfeysiashika6Screen::new);
	}
}
