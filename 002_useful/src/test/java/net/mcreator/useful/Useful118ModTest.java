/*
 * Checks the Fabric build of the bag mod, which FabricLauncher loads once from fabric.mod.json
 * through its main entrypoint and then its client entrypoint. Each test makes a fresh player, puts
 * bag n in the main hand and uses it. It then reads the open menu, taking the inventory behind
 * menu slot 0 as the bag's storage, and the client's current screen. Helpers map player inventory
 * indices to menu indices and render one frame to collect drawn rectangles and text.
 */
package net.mcreator.useful;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.screenhandler.v1.ScreenRegistry;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2585;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3917;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_465;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.FabricLauncher;

/**
 * The Fabric part as the stand-in loader starts it from fabric.mod.json: the main entrypoint, then
 * the client one.
 */
class Useful118ModTest {
	/**
	 * Bag slot counts for bags 1 to 6 at index n - 1; each menu adds 36 player slots on top.
	 */
	static final int[] SIZES = {42, 63, 63, 84, 108, 144};

	@BeforeAll
	static void load() throws Exception {
		FabricLauncher.load();
	}

	/**
	 * A new player holding bag n in the main hand and the given stacks in the inventory, with the bag
	 * opened.
	 */
	static class_3222 openBag(int n, String... stacks) {
		class_3222 player = FabricLauncher.newPlayer();
		// Bag n is looked up in the item registry as useful_118:iashik_n.
		player.method_6122(class_1268.field_5808, new class_1799(class_2378.field_11142.method_10223(new class_2960("useful_118", "iashik_" + n)), 1));
		for (String stack : stacks)
			player.method_31548().method_7394(FabricLauncher.stack(stack));
		FabricLauncher.use(player, class_1268.field_5808);
		return player;
	}

	/**
	 * The bag's own slots of the open menu.
	 */
	static class_1263 bag(class_3222 player) {
		// The inventory behind menu slot 0 is the bag's storage because the bag's slots come first
		// in every menu.
		return player.field_7512.field_7761.get(0).field_7871;
	}

	/**
	 * The menu index of the slot over the player's inventory slot: the bag's slots come first, then
	 * inventory slots 9-35, then the hotbar 0-8.
	 */
	static int playerSlot(class_3222 player, int inventoryIndex) {
		// Bag 1 has 42 slots, so hotbar index 1 maps to 42 + 27 + 1 = 70 and main inventory index
		// 12 maps to 42 + 12 - 9 = 45.
		return bag(player).method_5439() + (inventoryIndex < 9 ? 27 + inventoryIndex : inventoryIndex - 9);
	}

	static String contents(class_1263 inventory) {
		List<String> stacks = new ArrayList<>();
		// Only non-empty slots are listed, as index=stack, so an empty bag gives the empty string.
		for (int i = 0; i < inventory.method_5439(); i++)
			if (!inventory.method_5438(i).method_7960())
				stacks.add(i + "=" + inventory.method_5438(i));
		return String.join(", ", stacks);
	}

	static List<class_4587.Drawn> frame() {
		class_4587 frame = new class_4587();
		// Renders the current screen once at mouse 0,0 with zero partial ticks and returns what
		// that frame drew.
		class_310.method_1551().field_1755.method_25394(frame, 0, 0, 0.0F);
		return frame.drawn;
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void loadRegistersSixBagsSixMenuTypesAndTheirScreens() throws Exception {
		// load must return the mod id.
		assertEquals("useful_118", FabricLauncher.load());
		for (int n = 1; n <= 6; n++) {
			assertEquals("iashik_" + n, class_2378.field_11142.method_10221(class_2378.field_11142.method_10223(new class_2960("useful_118", "iashik_" + n))).method_12832());
			class_3917 type = class_2378.field_17429.method_10223(new class_2960("useful_118", "iashik_interfeys_" + n));
			// A null buffer is passed, so each extended menu type must build its menu without data
			// from a bag stack.
			class_1703 menu = (class_1703) ((ExtendedScreenHandlerType) type).create(0, FabricLauncher.newPlayer().method_31548(), null);
			assertEquals("IashikInterfeys" + n + "Menu", menu.getClass().getSimpleName());
			// The factory registered for the type must build the screen class with the matching
			// number.
			class_437 screen = ScreenRegistry.getFactory(type).create(menu, class_310.method_1551().field_1724.method_31548(), new class_2585(""));
			assertEquals("IashikInterfeys" + n + "Screen", screen.getClass().getSimpleName());
		}
	}

	@Test
	void aDedicatedServerLoadsTheModWithoutTheClientsClasses() throws Exception {
		// A dedicated server start must load the mod and return its id as well.
		assertEquals("useful_118", FabricLauncher.startServer());
	}

	@Test
	void eachBagOpensItsMenuOverItsOwnSlotsWithItsTitleAndScreen() {
		for (int n = 1; n <= 6; n++) {
			class_3222 player = openBag(n);
			assertEquals("IashikInterfeys" + n + "Menu", player.field_7512.getClass().getSimpleName());
			assertEquals(SIZES[n - 1], bag(player).method_5439());
			// Bag slots plus 36 player slots: 27 main inventory and 9 hotbar.
			assertEquals(SIZES[n - 1] + 36, player.field_7512.field_7761.size());
			class_465<?> screen = (class_465<?>) class_310.method_1551().field_1755;
			assertEquals("IashikInterfeys" + n + "Screen", screen.getClass().getSimpleName());
			assertEquals("IashikInterfeys" + n + "Menu", screen.method_17577().getClass().getSimpleName());
			// The only text drawn is the title, shown as its translation key in brackets; for n 3
			// that is [item.useful_118.iashik_3].
			assertEquals(List.of("[item.useful_118.iashik_" + n + "]"), frame().stream().filter(d -> d.text() != null).map(class_4587.Drawn::text).toList());
		}
	}

	@Test
	void whatGoesInStaysAfterReopenAndSaveLoadAndAnotherBagStaysEmpty() {
		class_3222 player = openBag(4, "minecraft:stone*64", "minecraft:ender_pearl*16");
		player.field_7512.method_7601(player, playerSlot(player, 1));
		// These two shift-clicks move the 64 stone and 16 pearls into bag slots 0 and 1.
		player.field_7512.method_7601(player, playerSlot(player, 2));
		player.method_7346();
		// Closing and then using the bag again builds a fresh menu, so the contents checked next
		// come from the held stack.
		FabricLauncher.use(player, class_1268.field_5808);
		String expected = "0=64 minecraft:stone, 1=16 minecraft:ender_pearl";
		assertEquals(expected, contents(bag(player)));

		// Writes the held bag to NBT and copies the tag; a stack read from that copy replaces the
		// bag in the hand, so the reopened menu reads the contents from the loaded stack.
		class_2487 saved = player.method_6047().method_7953(new class_2487()).method_10707();
		player.method_6122(class_1268.field_5808, class_1799.method_7915(saved));
		FabricLauncher.use(player, class_1268.field_5808);
		assertEquals(expected, contents(bag(player)));

		// A new bag 4 opens empty, so contents belong to each stack, not to the item type.
		assertEquals("", contents(bag(openBag(4))));
	}

	@Test
	void shiftClickMovesIntoTheBagAndBackFromTheHotbarEnd() {
		class_3222 player = openBag(1, "minecraft:stone*10");
		// Bag slot 5 holds 60 stone, so only 4 more fit there.
		bag(player).method_5447(5, FabricLauncher.stack("minecraft:stone*60"));
		player.field_7512.method_7601(player, playerSlot(player, 1));
		// Of the 10 stone, 4 fill slot 5 to 64, and the other 6 go to empty slot 0.
		assertEquals("0=6 minecraft:stone, 5=64 minecraft:stone", contents(bag(player)));
		assertTrue(player.method_31548().method_5438(1).method_7960());

		// Menu index 5 is bag slot 5; its 64 stone end in hotbar index 8, the hotbar's last place.
		player.field_7512.method_7601(player, 5);
		assertEquals("64 minecraft:stone", player.method_31548().method_5438(8).toString());
		assertEquals("0=6 minecraft:stone", contents(bag(player)));
	}

	@Test
	void withTheBagFullShiftClickMovesBetweenMainInventoryAndHotbarKeepsTheRestAndSkipsSlots19And20() {
		for (int n = 1; n <= 6; n++) {
			class_3222 player = openBag(n);
			class_1263 bag = bag(player);
			for (int i = 0; i < bag.method_5439(); i++)
				if (i != 19 && i != 20)
					bag.method_5447(i, FabricLauncher.stack("minecraft:ender_pearl*16"));
			bag.method_5447(7, FabricLauncher.stack("minecraft:stone*60"));
			player.method_31548().method_5447(12, FabricLauncher.stack("minecraft:stone*10"));

			player.field_7512.method_7601(player, playerSlot(player, 12));
			assertEquals("64 minecraft:stone", bag.method_5438(7).toString());
			// Only 4 stone fit into slot 7, so 10 - 4 = 6 stay in main inventory index 12.
			assertEquals("6 minecraft:stone", player.method_31548().method_5438(12).toString());

			player.field_7512.method_7601(player, playerSlot(player, 12));
			assertTrue(bag.method_5438(19).method_7960() && bag.method_5438(20).method_7960(), "bag " + n);
			assertTrue(player.method_31548().method_5438(12).method_7960());
			// The second shift-click moves the 6 stone from the main inventory to hotbar index 8,
			// not into the empty slots 19 and 20.
			assertEquals("6 minecraft:stone", player.method_31548().method_5438(8).toString());

			player.field_7512.method_7601(player, playerSlot(player, 8));
			assertTrue(player.method_31548().method_5438(8).method_7960());
			// From the hotbar the stone goes back to the first main inventory place, index 9.
			assertEquals("6 minecraft:stone", player.method_31548().method_5438(9).toString());
		}
	}

	@Test
	void menuIsUsableOnlyWhileTheBagIsInTheHand() {
		class_3222 player = openBag(2);
		class_1703 menu = player.field_7512;
		assertTrue(menu.method_7597(player));
		class_1799 held = player.method_6047();
		player.method_6122(class_1268.field_5808, class_1799.field_8037);
		player.method_6122(class_1268.field_5810, held);
		// The same stack object moved to the offhand keeps the menu usable, so either hand counts.
		assertTrue(menu.method_7597(player));
		player.method_6122(class_1268.field_5810, held.method_7972());
		// A copy in the offhand is a different object, so the menu is no longer usable.
		assertFalse(menu.method_7597(player));
	}

	@Test
	void eachScreenDrawsItsBackgroundUnderEverySlotAndItsTitleWhereNoSlotIs() {
		for (int n = 1; n <= 6; n++) {
			openBag(n);
			class_465<?> screen = (class_465<?>) class_310.method_1551().field_1755;
			List<class_4587.Drawn> drawn = frame();
			// The panel is a centred 400 by 180 area; a screen 480 wide and 280 high gives left 40
			// and top 50.
			int left = (screen.field_22789 - 400) / 2, top = (screen.field_22790 - 180) / 2;
			class_4587.Drawn title = drawn.stream().filter(d -> d.text() != null).findFirst().get();
			for (class_1735 slot : screen.method_17577().field_7761) {
				int x = left + slot.field_7873, y = top + slot.field_7872;
				assertTrue(drawn.stream().anyMatch(d -> d.text() == null && d.x1() <= x && d.y1() <= y && d.x2() >= x + 16 && d.y2() >= y + 16), n + " slot " + slot.field_7874);
				// The title's box must not overlap any slot's 16 by 16 box; boxes that only touch
				// at an edge do not count as overlapping.
				assertFalse(title.x1() < x + 16 && x < title.x2() && title.y1() < y + 16 && y < title.y2(), n + " title over slot " + slot.field_7874);
			}
		}
	}
}
