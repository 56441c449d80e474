/*
 * Client-only entry point that, once the client initializes, binds the mod's six menu types to
 * their screen classes.
 */
package net.mcreator.useful;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.mcreator.useful.init.Useful118ModScreens;

@Environment(value=EnvType.CLIENT)
public class ClientInit implements ClientModInitializer {

	@Override
	public void onInitializeClient() {

		Useful118ModScreens.load();
	}
}
