// Stand-in for Fabric API's ScreenRegistry: which screen each menu type opens on the client.
package net.fabricmc.fabric.api.client.screenhandler.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2561;
import net.minecraft.class_3917;
import net.minecraft.class_3936;
import net.minecraft.class_437;

public final class ScreenRegistry {
	private static final Map<class_3917<?>, Factory<?, ?>> FACTORIES = new HashMap<>();

	public static <H extends class_1703, S extends class_437 & class_3936<H>> void register(class_3917<? extends H> type, Factory<? super H, ? extends S> screenFactory) {
		if (type == null)
			throw new NullPointerException("Screen handler type");
		if (FACTORIES.putIfAbsent(type, screenFactory) != null)
			throw new IllegalStateException("Duplicate registration for " + type);
	}

	/**
	 * Stand-in only: the lookup that the game's client does when a menu of this type opens.
	 */
	@SuppressWarnings("unchecked")
	public static <H extends class_1703> Factory<H, ?> getFactory(class_3917<H> type) {
		return (Factory<H, ?>) FACTORIES.get(type);
	}

	@FunctionalInterface
	public interface Factory<H extends class_1703, S extends class_437 & class_3936<H>> {
		S create(H handler, class_1661 inventory, class_2561 title);
	}
}
