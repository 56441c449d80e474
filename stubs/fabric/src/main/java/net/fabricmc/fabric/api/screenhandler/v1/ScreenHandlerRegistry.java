// Stand-in for Fabric API's ScreenHandlerRegistry: registers menu types in the game's registry.
package net.fabricmc.fabric.api.screenhandler.v1;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2378;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3917;

public final class ScreenHandlerRegistry {
	public static <T extends class_1703> class_3917<T> registerExtended(class_2960 id, ExtendedClientHandlerFactory<T> factory) {
		return class_2378.method_10230(class_2378.field_17429, id, new ExtendedScreenHandlerType<>(factory::create));
	}

	@FunctionalInterface
	public interface ExtendedClientHandlerFactory<T extends class_1703> {
		T create(int syncId, class_1661 inventory, class_2540 buf);
	}
}
