/*
 * Common entry point that logs startup, then registers the six items and the six menu types; MODID
 * namespaces every identifier that those two registration classes create.
 */
package net.mcreator.useful;

import net.fabricmc.api.ModInitializer;
import net.mcreator.useful.init.Useful118ModItems;
import net.mcreator.useful.init.Useful118ModMenus;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Useful118Mod implements ModInitializer {

	public static final Logger LOGGER = LogManager.getLogger();
	public static final String MODID = "useful_118";

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Useful118Mod");

		Useful118ModItems.load();
		Useful118ModMenus.load();
	}
}
