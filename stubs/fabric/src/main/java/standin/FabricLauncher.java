// Stand-in for Fabric Loader and the game around one player. It loads the mod as Fabric Loader
// does: fabric.mod.json from the classpath, its main entrypoints, then its client ones. Then it
// plays one player's turn with a bag, given as: BAG_ID [NAMESPACE:ITEM*COUNT ...]. startServer
// loads the mod into a dedicated server instead.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1268;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_746;

public class FabricLauncher {
	/**
	 * The classes of these stand-ins that the dedicated server's jar lacks, with Fabric API's client
	 * package.
	 */
	private static final Set<String> CLIENT_ONLY = Set.of("net.minecraft.class_310", "net.minecraft.class_327", "net.minecraft.class_332",
			"net.minecraft.class_3936", "net.minecraft.class_437", "net.minecraft.class_4587", "net.minecraft.class_465", "net.minecraft.class_746");
	/**
	 * The side that this game runs as, which FabricLoader tells the mod.
	 */
	public static EnvType environment = EnvType.CLIENT;
	private static String modId;

	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			System.out.println("usage: BAG_ID [NAMESPACE:ITEM*COUNT ...]");
			System.exit(2);
		}
		if (!playTurn(args[0], Arrays.copyOfRange(args, 1, args.length)))
			System.exit(2);
	}

	/**
	 * Loads the game and the mod once; a second call finds them loaded and returns the mod's id.
	 */
	public static synchronized String load() throws Exception {
		if (modId != null)
			return modId;
		class_2378.method_10230(class_2378.field_11142, new class_2960("minecraft", "stone"), new class_1792(new class_1792.class_1793()));
		class_2378.method_10230(class_2378.field_11142, new class_2960("minecraft", "ender_pearl"), new class_1792(new class_1792.class_1793().method_7889(16)));
		URL modJson = FabricLauncher.class.getClassLoader().getResource("fabric.mod.json");
		if (modJson == null)
			throw new IllegalStateException("No fabric.mod.json on the classpath");
		JsonObject mod;
		try (Reader reader = new InputStreamReader(modJson.openStream(), StandardCharsets.UTF_8)) {
			mod = JsonParser.parseReader(reader).getAsJsonObject();
		}
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		for (Object main : entrypoints(entrypoints, "main", ModInitializer.class))
			((ModInitializer) main).onInitialize();
		if (environment == EnvType.CLIENT)
			for (Object client : entrypoints(entrypoints, "client", ClientModInitializer.class))
				((ClientModInitializer) client).onInitializeClient();
		return modId = mod.get("id").getAsString();
	}

	/**
	 * Starts a dedicated server and loads the mod into it, apart from the game that load starts: its
	 * own class loader, which lacks the client's classes as the server's jar does, loads the game and
	 * the mod, and only the main entrypoints run. Returns the mod's id.
	 */
	public static String startServer() throws Exception {
		ClassLoader game = FabricLauncher.class.getClassLoader();
		ClassLoader server = new ClassLoader(ClassLoader.getPlatformClassLoader()) {
			@Override
			protected Class<?> findClass(String name) throws ClassNotFoundException {
				if (CLIENT_ONLY.contains(name) || name.startsWith("net.fabricmc.fabric.api.client."))
					throw new ClassNotFoundException(name + " is not on a dedicated server");
				try (InputStream in = game.getResourceAsStream(name.replace('.', '/') + ".class")) {
					if (in == null)
						throw new ClassNotFoundException(name);
					byte[] bytes = in.readAllBytes();
					return defineClass(name, bytes, 0, bytes.length);
				} catch (IOException e) {
					throw new ClassNotFoundException(name, e);
				}
			}

			@Override
			protected URL findResource(String name) {
				return game.getResource(name);
			}

			@Override
			protected Enumeration<URL> findResources(String name) throws IOException {
				return game.getResources(name);
			}
		};
		Method loadServer = server.loadClass(FabricLauncher.class.getName()).getDeclaredMethod("loadServer");
		loadServer.setAccessible(true);
		try {
			return (String) loadServer.invoke(null);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof Error error)
				throw error;
			throw (Exception) e.getCause();
		}
	}

	private static String loadServer() throws Exception {
		environment = EnvType.SERVER;
		return load();
	}

	private static List<Object> entrypoints(JsonObject entrypoints, String name, Class<?> type) throws Exception {
		List<Object> found = new ArrayList<>();
		if (entrypoints != null && entrypoints.has(name))
			for (JsonElement entry : entrypoints.getAsJsonArray(name)) {
				String className = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
				found.add(type.cast(Class.forName(className).getConstructor().newInstance()));
			}
		return found;
	}

	/**
	 * A new player on the server, and the same player's client.
	 */
	public static class_3222 newPlayer() {
		class_310.method_1551().field_1724 = new class_746(new class_1937(true));
		class_310.method_1551().method_1507(null);
		return new class_3222(new class_1937(false));
	}

	/**
	 * A stack such as minecraft:stone*64; the count defaults to 1.
	 */
	public static class_1799 stack(String spec) {
		String[] parts = spec.split("\\*");
		class_1792 item = class_2378.field_11142.method_10223(new class_2960(parts[0]));
		if (item == null)
			throw new IllegalArgumentException("Unknown item " + parts[0]);
		return new class_1799(item, parts.length > 1 ? Integer.parseInt(parts[1]) : 1);
	}

	/**
	 * The player uses what is in the hand, on the server.
	 */
	public static void use(class_3222 player, class_1268 hand) {
		player.method_5998(hand).method_7913(player.field_6002, player, hand);
	}

	public static boolean playTurn(String bagId, String[] stacks) throws Exception {
		load();
		class_1792 bag = class_2378.field_11142.method_10223(new class_2960(modId, bagId));
		if (bag == null) {
			System.out.println("There is no bag " + bagId + " in " + modId + ".");
			return false;
		}
		class_3222 player = newPlayer();
		player.method_6122(class_1268.field_5808, new class_1799(bag, 1));
		for (String spec : stacks)
			player.method_31548().method_7394(stack(spec));
		use(player, class_1268.field_5808);
		class_1703 menu = player.field_7512;
		for (int i = 0; i < menu.field_7761.size(); i++) {
			class_1735 slot = menu.field_7761.get(i);
			if (slot.field_7871 == player.method_31548() && slot.method_7681() && slot.method_7677() != player.method_6047())
				menu.method_7601(player, i);
		}
		player.method_7346();
		class_2487 saved = player.method_6047().method_7953(new class_2487());
		player.method_6122(class_1268.field_5808, class_1799.method_7915(saved));
		use(player, class_1268.field_5808);
		menu = player.field_7512;
		class_310 client = class_310.method_1551();
		class_4587 frame = new class_4587();
		client.field_1755.method_25394(frame, 0, 0, 0.0F);
		System.out.println("Menu: " + menu.getClass().getName());
		System.out.println("Screen: " + client.field_1755.getClass().getName());
		frame.drawn.stream().filter(d -> d.text() != null).forEach(d -> System.out.println("Title: " + d.text()));
		System.out.println("Screen drew: " + frame.drawn);
		for (class_1735 slot : menu.field_7761)
			if (slot.field_7871 != player.method_31548() && slot.method_7681())
				System.out.println("Bag slot " + slot.field_7874 + ": " + slot.method_7677());
		for (int i = 0; i < player.method_31548().method_5439(); i++)
			if (!player.method_31548().method_5438(i).method_7960())
				System.out.println("Player slot " + i + ": " + player.method_31548().method_5438(i));
		player.method_7346();
		return true;
	}
}
