// Stand-in for Forge's NetworkHooks.openGui and the network between the two sides: the server makes
// the menu, and the client gets the player's inventory, then the menu type, window id, title and
// extra data, builds its own menu from them and opens the screen made for that type.
package net.minecraftforge.fml.network;

import java.util.function.Consumer;

import com.mojang.blaze3d.matrix.MatrixStack;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.text.ITextComponent;

public class NetworkHooks {
	private static int windowId;

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, Consumer<PacketBuffer> extraDataWriter) {
		if (player.field_70170_p.field_72995_K)
			return;
		player.func_71128_l();
		int id = windowId = windowId % 100 + 1;
		PacketBuffer extraData = new PacketBuffer(Unpooled.buffer());
		extraDataWriter.accept(extraData);
		Container menu = containerSupplier.createMenu(id, player.field_71071_by, player);
		if (menu == null)
			return;
		player.field_71070_bA = menu;
		openOnClient(player, menu.func_216957_a(), id, containerSupplier.func_145748_c_(), new PacketBuffer(Unpooled.copiedBuffer(extraData)));
	}

	private static <T extends Container> void openOnClient(ServerPlayerEntity server, ContainerType<T> type, int id, ITextComponent title, PacketBuffer data) {
		Minecraft mc = Minecraft.func_71410_x();
		ClientPlayerEntity player = mc.field_71439_g;
		if (player == null)
			return;
		for (int i = 0; i < server.field_71071_by.func_70302_i_(); i++)
			player.field_71071_by.func_70299_a(i, sent(server.field_71071_by.func_70301_a(i)));
		player.field_71071_by.field_70461_c = server.field_71071_by.field_70461_c;
		ScreenManager.getScreenFactory(type, mc, id, title).ifPresent(factory -> {
			T menu = type.create(id, player.field_71071_by, data);
			Screen screen = factory.create(menu, player.field_71071_by, title);
			player.field_71070_bA = menu;
			mc.func_147108_a(screen);
			screen.func_230430_a_(new MatrixStack(), 0, 0, 0.0F);
		});
	}

	/**
	 * What reaches the client of a stack: its item and count, and the item's share tag read back.
	 */
	private static ItemStack sent(ItemStack stack) {
		if (stack.func_190926_b())
			return ItemStack.field_190927_a;
		ItemStack received = new ItemStack(stack.func_77973_b(), stack.func_190916_E());
		CompoundNBT tag = stack.func_77973_b().getShareTag(stack);
		received.func_77973_b().readShareTag(received, tag == null ? null : tag.func_74737_b());
		return received;
	}
}
