// Stand-in for Minecraft 1.18's ServerPlayerEntity (class_3222), with the network between the two
// sides: the server makes the menu, and the client gets the player's inventory, then the menu type,
// sync id, title and Fabric API's opening data, builds its own menu from them and opens the screen
// registered for that type.
package net.minecraft;

import java.util.OptionalInt;

import io.netty.buffer.Unpooled;
import net.fabricmc.fabric.api.client.screenhandler.v1.ScreenRegistry;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;

public class class_3222 extends class_1657 {
	private int field_13978;

	public class_3222(class_1937 world) {
		super(world);
	}

	@Override
	public OptionalInt method_17355(class_3908 factory) {
		if (factory == null)
			return OptionalInt.empty();
		if (field_7512 != null)
			method_7346();
		int syncId = field_13978 = field_13978 % 100 + 1;
		class_1703 handler = factory.createMenu(syncId, method_31548(), this);
		if (handler == null)
			return OptionalInt.empty();
		field_7512 = handler;
		class_2540 buf = new class_2540(Unpooled.buffer());
		if (factory instanceof ExtendedScreenHandlerFactory extended)
			extended.writeScreenOpeningData(this, buf);
		openOnClient(handler.method_17358(), syncId, factory.method_5476(), new class_2540(Unpooled.copiedBuffer(buf)));
		return OptionalInt.of(syncId);
	}

	private <T extends class_1703> void openOnClient(class_3917<T> type, int syncId, class_2561 title, class_2540 buf) {
		class_310 client = class_310.method_1551();
		class_746 player = client.field_1724;
		if (player == null)
			return;
		for (int i = 0; i < method_31548().method_5439(); i++)
			player.method_31548().method_5447(i, method_31548().method_5438(i).method_7972());
		player.method_31548().field_7545 = method_31548().field_7545;
		ScreenRegistry.Factory<T, ?> factory = ScreenRegistry.getFactory(type);
		if (factory == null)
			return;
		T handler = type instanceof ExtendedScreenHandlerType<T> extended ? extended.create(syncId, player.method_31548(), buf) : type.method_17434(syncId, player.method_31548());
		class_437 screen = factory.create(handler, player.method_31548(), title);
		player.field_7512 = handler;
		client.method_1507(screen);
		screen.method_25394(new class_4587(), 0, 0, 0.0F);
	}

	/**
	 * Closes the open menu, then tells the client to close its screen.
	 */
	@Override
	public void method_7346() {
		if (field_7512 != null)
			field_7512.method_7595(this);
		super.method_7346();
		class_746 client = class_310.method_1551().field_1724;
		if (client != null)
			client.method_7346();
	}
}
