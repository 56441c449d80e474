/*
 * Binds each of the six registered menu types to its screen class's constructor, so the client can
 * build the matching screen whenever the server opens that menu.
 */
package net.mcreator.useful.init;

import net.fabricmc.fabric.api.client.screenhandler.v1.ScreenRegistry;
import net.mcreator.useful.client.gui.IashikInterfeys1Screen;
import net.mcreator.useful.client.gui.IashikInterfeys2Screen;
import net.mcreator.useful.client.gui.IashikInterfeys3Screen;
import net.mcreator.useful.client.gui.IashikInterfeys4Screen;
import net.mcreator.useful.client.gui.IashikInterfeys5Screen;
import net.mcreator.useful.client.gui.IashikInterfeys6Screen;

public class Useful118ModScreens {
	/**
	 * Reads the Useful118ModMenus fields directly, so Useful118ModMenus.load must already have
	 * run; before that, every field is still null and a null type would be passed here.
	 */
	public static void load() {
		ScreenRegistry.register(Useful118ModMenus.IASHIK_INTERFEYS_1, IashikInterfeys1Screen::new);
		ScreenRegistry.register(Useful118ModMenus.IASHIK_INTERFEYS_2, IashikInterfeys2Screen::new);
		ScreenRegistry.register(Useful118ModMenus.IASHIK_INTERFEYS_3, IashikInterfeys3Screen::new);
		ScreenRegistry.register(Useful118ModMenus.IASHIK_INTERFEYS_4, IashikInterfeys4Screen::new);
		ScreenRegistry.register(Useful118ModMenus.IASHIK_INTERFEYS_5, IashikInterfeys5Screen::new);
		ScreenRegistry.register(Useful118ModMenus.IASHIK_INTERFEYS_6, IashikInterfeys6Screen::new);
	}
}
