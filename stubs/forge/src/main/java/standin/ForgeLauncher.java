// Stand-in for the Forge mod loader and the game around one player. It loads the mod as Forge does:
// the modid from META-INF/mods.toml, the @Mod class with that id and the client's
// @Mod.EventBusSubscriber classes found by their annotations, then the registry events and client
// setup. Then it plays one player's turn with a bag, given as: BAG_ID [NAMESPACE:ITEM*COUNT ...].
package standin;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.SlotItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

public class ForgeLauncher {
	private static String modId;
	private static Object mod;

	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			System.out.println("usage: BAG_ID [NAMESPACE:ITEM*COUNT ...]");
			System.exit(2);
		}
		if (!playTurn(args[0], Arrays.copyOfRange(args, 1, args.length)))
			System.exit(2);
	}

	/**
	 * Loads the game and the mod once; a second call finds them loaded.
	 */
	public static synchronized Object load() throws Exception {
		if (mod != null)
			return mod;
		// Only these two vanilla items are registered here, where the game's item registry holds
		// every vanilla item.
		ForgeRegistries.ITEMS.register(new Item(new Item.Properties()).setRegistryName(new ResourceLocation("minecraft", "stone")));
		ForgeRegistries.ITEMS.register(new Item(new Item.Properties().func_200917_a(16)).setRegistryName(new ResourceLocation("minecraft", "ender_pearl")));
		URL modsToml = ForgeLauncher.class.getClassLoader().getResource("META-INF/mods.toml");
		if (modsToml == null)
			throw new IllegalStateException("No META-INF/mods.toml on the classpath");
		try (Reader reader = new InputStreamReader(modsToml.openStream(), StandardCharsets.UTF_8)) {
			List<Config> mods = new TomlParser().parse(reader).get("mods");
			// Only the first [[mods]] entry is loaded; Forge loads each mod that mods.toml lists.
			modId = mods.get(0).get("modId");
		}
		Class<?> modClass = null;
		List<Class<?>> subscribers = new ArrayList<>();
		for (String name : classNames(modsToml)) {
			Class<?> c = Class.forName(name, false, ForgeLauncher.class.getClassLoader());
			Mod annotation = c.getAnnotation(Mod.class);
			if (annotation != null && annotation.value().equals(modId))
				modClass = c;
			Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT) && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId)))
				subscribers.add(c);
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod(\"" + modId + "\") class beside META-INF/mods.toml");
		IEventBus modBus = new EventBus();
		new FMLJavaModLoadingContext(modBus);
		Object constructed = modClass.getConstructor().newInstance();
		for (Class<?> subscriber : subscribers)
			subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus().bus().get().register(subscriber);
		// Only the item and menu-type registries get an event here, and no common-setup event
		// comes before client setup as it does in Forge.
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		modBus.post(new RegistryEvent.Register<>(ForgeRegistries.CONTAINERS));
		modBus.post(new FMLClientSetupEvent());
		return mod = constructed;
	}

	/**
	 * The classes that stand in the same classpath root (folder or jar) as mods.toml.
	 */
	private static List<String> classNames(URL modsToml) throws Exception {
		List<String> files;
		if ("jar".equals(modsToml.getProtocol())) {
			try (JarFile jar = ((JarURLConnection) modsToml.openConnection()).getJarFile()) {
				files = jar.stream().map(e -> e.getName()).collect(Collectors.toList());
			}
		} else {
			Path root = Paths.get(modsToml.toURI()).getParent().getParent();
			try (Stream<Path> walk = Files.walk(root)) {
				files = walk.map(p -> root.relativize(p).toString().replace(File.separatorChar, '/')).collect(Collectors.toList());
			}
		}
		List<String> names = new ArrayList<>();
		for (String file : files)
			if (file.endsWith(".class"))
				names.add(file.substring(0, file.length() - 6).replace('/', '.'));
		Collections.sort(names);
		return names;
	}

	/**
	 * A new player on the server, and the same player's client.
	 */
	public static ServerPlayerEntity newPlayer() {
		ServerPlayerEntity player = new ServerPlayerEntity(new World(false));
		player.field_70170_p.func_217376_c(player);
		Minecraft.func_71410_x().field_71439_g = new ClientPlayerEntity(new World(true));
		Minecraft.func_71410_x().func_147108_a(null);
		return player;
	}

	/**
	 * A stack such as minecraft:stone*64; the count defaults to 1.
	 */
	public static ItemStack stack(String spec) {
		String[] parts = spec.split("\\*");
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(parts[0]));
		if (item == null)
			throw new IllegalArgumentException("Unknown item " + parts[0]);
		return new ItemStack(item, parts.length > 1 ? Integer.parseInt(parts[1]) : 1);
	}

	/**
	 * The player uses what is in the hand, on the server.
	 */
	public static void use(ServerPlayerEntity player, Hand hand) {
		player.func_184586_b(hand).func_77957_a(player.field_70170_p, player, hand);
	}

	public static boolean playTurn(String bagId, String[] stacks) throws Exception {
		load();
		Item bag = ForgeRegistries.ITEMS.getValue(new ResourceLocation(modId, bagId));
		if (bag == null) {
			System.out.println("There is no bag " + bagId + " in " + modId + ".");
			return false;
		}
		ServerPlayerEntity player = newPlayer();
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(bag, 1));
		for (String spec : stacks)
			player.field_71071_by.func_70441_a(stack(spec));
		use(player, Hand.MAIN_HAND);
		Container menu = player.field_71070_bA;
		for (int i = 0; i < menu.field_75151_b.size(); i++) {
			Slot slot = menu.field_75151_b.get(i);
			if (!(slot instanceof SlotItemHandler) && slot.func_75216_d() && slot.func_75211_c() != player.func_184614_ca())
				menu.func_82846_b(player, i);
		}
		player.func_71053_j();
		CompoundNBT saved = player.func_184614_ca().func_77955_b(new CompoundNBT());
		player.func_184611_a(Hand.MAIN_HAND, ItemStack.func_199557_a(saved));
		use(player, Hand.MAIN_HAND);
		menu = player.field_71070_bA;
		Minecraft client = Minecraft.func_71410_x();
		MatrixStack frame = new MatrixStack();
		client.field_71462_r.func_230430_a_(frame, 0, 0, 0.0F);
		System.out.println("Menu: " + menu.getClass().getName());
		System.out.println("Screen: " + client.field_71462_r.getClass().getName());
		frame.drawn.stream().filter(d -> d.text != null).forEach(d -> System.out.println("Title: " + d.text));
		System.out.println("Screen drew: " + frame.drawn);
		for (Slot slot : menu.field_75151_b)
			if (slot instanceof SlotItemHandler && slot.func_75216_d())
				System.out.println("Bag slot " + slot.field_75222_d + ": " + slot.func_75211_c());
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
			if (!player.field_71071_by.func_70301_a(i).func_190926_b())
				System.out.println("Player slot " + i + ": " + player.field_71071_by.func_70301_a(i));
		player.func_71053_j();
		return true;
	}
}
