/*
 * Checks the Forge build of the bag mod end to end. ForgeLauncher loads the mod once before all
 * tests. Each test then makes a fresh player, puts a bag in the main hand and uses it, so that the
 * player's open menu and the client's current screen belong to that bag. Helpers read the bag's
 * item handler through its capability, map player inventory indices to menu slot indices, and
 * render one frame to collect what the screen draws. BAGS, SIZES and TITLES are read by the same
 * index, so entry i of each describes bag i + 1.
 */
package net.mcreator.useful;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.mcreator.useful.world.inventory.Interfeysiashika2Menu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.SlotItemHandler;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.ForgeLauncher;

/**
 * The Forge part as the stand-in loader starts it: UsefulMod found through mods.toml, its registers
 * filled by the registry events and its screens bound on client setup.
 */
class UsefulModTest {
	/**
	 * Registry paths of the six bags in registration order; the first test compares this list,
	 * order included, with the item keys in the useful namespace.
	 */
	static final String[] BAGS = {"iashik", "iashik_2", "iashik_3", "iashik_4", "iashik_5", "iashik_6"};
	/**
	 * Expected count of SlotItemHandler slots in each bag's menu, matched by index to BAGS.
	 */
	static final int[] SIZES = {42, 42, 63, 84, 108, 132};
	/**
	 * The single text each bag's screen must draw in one frame, matched by index to BAGS; the
	 * first entry is a translation key and the others are literal titles.
	 */
	static final String[] TITLES = {"item.useful.iashik", "медная сумка", "железная сумка", "золотая сумка", "алмазная сумка", "алмазная сумка"};

	@BeforeAll
	static void load() throws Exception {
		// Runs once for the whole class, so the registries and screen bindings it fills are shared
		// by every test; this is why each test makes its own player rather than sharing one.
		ForgeLauncher.load();
	}

	static Item item(String id) {
		// An id without a colon is read as a path in the useful namespace, so "iashik_3" becomes
		// useful:iashik_3, while "minecraft:stone" is used as given.
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id.contains(":") ? id : "useful:" + id));
	}

	/**
	 * A new player holding the bag in the main hand and the given stacks in the inventory, with the
	 * bag opened.
	 */
	static ServerPlayerEntity openBag(String bag, String... stacks) {
		ServerPlayerEntity player = ForgeLauncher.newPlayer();
		// The bag goes in the main hand because the use below is made with the main hand.
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item(bag), 1));
		for (String stack : stacks)
			player.field_71071_by.func_70441_a(ForgeLauncher.stack(stack));
		// Using the held bag opens its menu as the player's open container and, as the tests read
		// right after, sets the client's current screen.
		ForgeLauncher.use(player, Hand.MAIN_HAND);
		return player;
	}

	static IItemHandlerModifiable handler(ItemStack bag) {
		List<IItemHandler> found = new ArrayList<>();
		// The capability's value, if present, is collected into a list; with no handler, get(0)
		// throws IndexOutOfBoundsException, which fails the calling test.
		bag.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(found::add);
		return (IItemHandlerModifiable) found.get(0);
	}

	/**
	 * The menu index of the slot over the player's inventory slot: the bag's slots come first, then
	 * inventory slots 9-35, then the hotbar 0-8.
	 */
	static int playerSlot(Container menu, int inventoryIndex) {
		// Bag slots are counted by type instead of taken from SIZES, so the same mapping serves
		// every bag.
		long bagSlots = menu.field_75151_b.stream().filter(s -> s instanceof SlotItemHandler).count();
		// For a 42-slot bag, hotbar index 1 maps to 42 + 27 + 1 = 70, and main inventory index 12
		// maps to 42 + 12 - 9 = 45.
		return (int) bagSlots + (inventoryIndex < 9 ? 27 + inventoryIndex : inventoryIndex - 9);
	}

	static String contents(IItemHandler handler) {
		List<String> stacks = new ArrayList<>();
		// Only non-empty slots are listed, as index=stack, so an empty handler gives the empty
		// string that the tests compare against.
		for (int i = 0; i < handler.getSlots(); i++)
			if (!handler.getStackInSlot(i).func_190926_b())
				stacks.add(i + "=" + handler.getStackInSlot(i));
		return String.join(", ", stacks);
	}

	@Test
	void loadRegistersSixBagsSixMenuTypesAndTheirScreens() throws Exception {
		// load is called a second time here, and its result must be the UsefulMod instance.
		assertInstanceOf(UsefulMod.class, ForgeLauncher.load());
		// The paths in the useful namespace must match BAGS exactly, in the same order and with no
		// extra items.
		assertEquals(Arrays.asList(BAGS), ForgeRegistries.ITEMS.getKeys().stream().filter(k -> k.func_110624_b().equals("useful")).map(ResourceLocation::func_110623_a).collect(Collectors.toList()));
		for (int n = 1; n <= 6; n++) {
			ContainerType<?> type = ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("useful", "interfeysiashika_" + n));
			// A null extra buffer is passed, so every menu type must be able to build a menu
			// without data from a bag stack.
			Container menu = type.create(0, ForgeLauncher.newPlayer().field_71071_by, null);
			assertEquals("Interfeysiashika" + n + "Menu", menu.getClass().getSimpleName());
			assertEquals("Interfeysiashika" + n + "Screen", screenFor(type, menu).getClass().getSimpleName());
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	static Object screenFor(ContainerType type, Container menu) {
		// Looks up the factory bound for the type on client setup, and get() throws if none was
		// bound; the menu is paired with the client player's inventory, not with the server player
		// that made it.
		return ((ScreenManager.IScreenFactory) ScreenManager.getScreenFactory(type, Minecraft.func_71410_x(), 0, new StringTextComponent("")).get())
				.create(menu, Minecraft.func_71410_x().field_71439_g.field_71071_by, new StringTextComponent(""));
	}

	@Test
	void eachBagOpensItsMenuBoundToItsStackAndItsScreen() {
		for (int i = 0; i < BAGS.length; i++) {
			ServerPlayerEntity player = openBag(BAGS[i]);
			Container menu = player.field_71070_bA;
			int n = i + 1;
			assertEquals("Interfeysiashika" + n + "Menu", menu.getClass().getSimpleName());
			assertEquals(SIZES[i], menu.field_75151_b.stream().filter(s -> s instanceof SlotItemHandler).count());
			// Writes straight into the held stack's handler and then reads menu slot 0, so the
			// menu must show the stack's own storage rather than a separate copy.
			handler(player.func_184614_ca()).setStackInSlot(0, ForgeLauncher.stack("minecraft:stone*5"));
			assertEquals("5 minecraft:stone", menu.field_75151_b.get(0).func_75211_c().toString(), BAGS[i]);
			assertTrue(menu.func_75145_c(player));
			// The screen is read from the single client instance, so it must be checked before the
			// next bag's opening replaces it.
			ContainerScreen<?> screen = (ContainerScreen<?>) Minecraft.func_71410_x().field_71462_r;
			assertEquals("Interfeysiashika" + n + "Screen", screen.getClass().getSimpleName());
			assertEquals("Interfeysiashika" + n + "Menu", screen.func_212873_a_().getClass().getSimpleName());
			// Exactly one text may be drawn per frame, and it must equal this bag's entry in
			// TITLES.
			assertEquals(Arrays.asList(TITLES[i]), frame().drawn.stream().filter(d -> d.text != null).map(d -> d.text).collect(Collectors.toList()));
		}
	}

	static MatrixStack frame() {
		MatrixStack frame = new MatrixStack();
		// Renders the current screen once at mouse 0,0 with zero partial ticks; the returned
		// stack's drawn list then holds what that frame drew.
		Minecraft.func_71410_x().field_71462_r.func_230430_a_(frame, 0, 0, 0.0F);
		return frame;
	}

	@Test
	void whatGoesInStaysAfterReopenSaveLoadAndShareTag() {
		ServerPlayerEntity player = openBag("iashik_3", "minecraft:stone*64", "minecraft:ender_pearl*16");
		Container menu = player.field_71070_bA;
		// These two shift-clicks move the 64 stone and 16 pearls into bag slots 0 and 1.
		menu.func_82846_b(player, playerSlot(menu, 1));
		menu.func_82846_b(player, playerSlot(menu, 2));
		// Closing and then using the bag again builds a fresh menu, so the contents checked next
		// come from the stack and not from the old menu.
		player.func_71053_j();
		ForgeLauncher.use(player, Hand.MAIN_HAND);
		String expected = "0=64 minecraft:stone, 1=16 minecraft:ender_pearl";
		assertEquals(expected, contents(handler(player.func_184614_ca())));
		assertEquals("64 minecraft:stone", player.field_71070_bA.field_75151_b.get(0).func_75211_c().toString());

		// NBT round trip: the held stack is written to a tag, the tag is copied, and a new stack
		// is read from the copy, so the new stack shares no tag object with the held one.
		ItemStack loaded = ItemStack.func_199557_a(player.func_184614_ca().func_77955_b(new CompoundNBT()).func_74737_b());
		assertEquals(expected, contents(handler(loaded)));

		ItemStack bag = player.func_184614_ca();
		ItemStack other = new ItemStack(bag.func_77973_b(), 1);
		// The share tag of the held bag is read into a fresh empty bag of the same item, which
		// must then show the same contents.
		other.func_77973_b().readShareTag(other, bag.func_77973_b().getShareTag(bag).func_74737_b());
		assertEquals(expected, contents(handler(other)));

		// A new bag of the same kind opens empty, so contents belong to each stack, not to the
		// item type.
		assertEquals("", contents(handler(openBag("iashik_3").func_184614_ca())));
	}

	@Test
	void shiftClickFillsMatchingStacksFirstAndMovesBackFromTheHotbarEnd() {
		ServerPlayerEntity player = openBag("iashik_2", "minecraft:stone*10");
		Container menu = player.field_71070_bA;
		IItemHandlerModifiable bag = handler(player.func_184614_ca());
		// Bag slot 5 holds 60 stone, so only 4 more fit there.
		bag.setStackInSlot(5, ForgeLauncher.stack("minecraft:stone*60"));
		menu.func_82846_b(player, playerSlot(menu, 1));
		// Of the 10 stone, 4 top up slot 5 to 64 first, and the other 6 go to the first empty
		// slot, 0; inventory index 1 is left empty.
		assertEquals("0=6 minecraft:stone, 5=64 minecraft:stone", contents(bag));
		assertTrue(player.field_71071_by.func_70301_a(1).func_190926_b());

		// Menu index 5 is bag slot 5; the click returns the moved stack, and the 64 stone end in
		// hotbar index 8, the hotbar's last place, while hotbar 0 still holds the bag.
		ItemStack moved = menu.func_82846_b(player, 5);
		assertEquals("64 minecraft:stone", moved.toString());
		assertEquals("64 minecraft:stone", player.field_71071_by.func_70301_a(8).toString());
		assertEquals("0=6 minecraft:stone", contents(bag));
	}

	@Test
	void withTheBagFullShiftClickMovesBetweenMainInventoryAndHotbarAndKeepsTheRest() {
		ServerPlayerEntity player = openBag("iashik_2");
		Container menu = player.field_71070_bA;
		IItemHandlerModifiable bag = handler(player.func_184614_ca());
		for (int i = 0; i < bag.getSlots(); i++)
			bag.setStackInSlot(i, ForgeLauncher.stack("minecraft:ender_pearl*16"));
		// Every slot holds ender pearls except slot 7, which holds 60 stone, so only 4 stone can
		// enter the bag.
		bag.setStackInSlot(7, ForgeLauncher.stack("minecraft:stone*60"));
		player.field_71071_by.func_70299_a(12, ForgeLauncher.stack("minecraft:stone*10"));

		menu.func_82846_b(player, playerSlot(menu, 12));
		assertEquals("64 minecraft:stone", bag.getStackInSlot(7).toString());
		// 10 - 4 = 6 stone stay in main inventory index 12.
		assertEquals("6 minecraft:stone", player.field_71071_by.func_70301_a(12).toString());

		menu.func_82846_b(player, playerSlot(menu, 12));
		assertTrue(player.field_71071_by.func_70301_a(12).func_190926_b());
		// With no room left in the bag, the second shift-click moves the 6 stone from the main
		// inventory to the hotbar, landing at index 8.
		assertEquals("6 minecraft:stone", player.field_71071_by.func_70301_a(8).toString());

		menu.func_82846_b(player, playerSlot(menu, 8));
		assertTrue(player.field_71071_by.func_70301_a(8).func_190926_b());
		// From the hotbar the stone goes the other way, to the first main inventory place, index
		// 9.
		assertEquals("6 minecraft:stone", player.field_71071_by.func_70301_a(9).toString());
	}

	@Test
	void boundMenuIsValidOnlyWhileTheSameStackIsInTheHand() {
		ServerPlayerEntity player = openBag("iashik_4");
		Container menu = player.field_71070_bA;
		assertTrue(menu.func_75145_c(player));
		ItemStack bag = player.func_184614_ca();
		// A copy with equal contents is not enough: the menu is valid only while the very same
		// stack object is in the hand.
		player.func_184611_a(Hand.MAIN_HAND, bag.func_77946_l());
		assertFalse(menu.func_75145_c(player));
		player.func_184611_a(Hand.MAIN_HAND, bag);
		assertTrue(menu.func_75145_c(player));
	}

	@Test
	void unboundMenuHandsItsItemsBackOnCloseOrDropsThemForADeadPlayer() {
		ServerPlayerEntity player = ForgeLauncher.newPlayer();
		// Built with no buffer, so the menu is bound to no bag stack, and it reports itself valid
		// for this player.
		Interfeysiashika2Menu menu = new Interfeysiashika2Menu(1, player.field_71071_by, null);
		assertTrue(menu.func_75145_c(player));
		menu.field_75151_b.get(3).func_75215_d(ForgeLauncher.stack("minecraft:stone*20"));
		// Closing hands the 20 stone back to the player's inventory at its first place, index 0,
		// and empties menu slot 3.
		menu.func_75134_a(player);
		assertEquals("20 minecraft:stone", player.field_71071_by.func_70301_a(0).toString());
		assertTrue(menu.field_75151_b.get(3).func_75211_c().func_190926_b());

		ServerPlayerEntity dead = ForgeLauncher.newPlayer();
		Interfeysiashika2Menu dropped = new Interfeysiashika2Menu(2, dead.field_71071_by, null);
		dropped.field_75151_b.get(3).func_75215_d(ForgeLauncher.stack("minecraft:ender_pearl*7"));
		// Health 0 makes this player dead before the close, so the pearls must be dropped in the
		// world instead of handed back.
		dead.func_70606_j(0.0F);
		dropped.func_75134_a(dead);
		assertTrue(dead.field_71071_by.func_70301_a(0).func_190926_b());
		List<String> onTheGround = new ArrayList<>();
		// Every item entity in the player's world is collected, and exactly one dropped stack is
		// expected.
		for (Entity entity : dead.field_70170_p.func_241136_z_())
			if (entity instanceof ItemEntity)
				onTheGround.add(((ItemEntity) entity).func_92059_d().toString());
		assertEquals(Arrays.asList("7 minecraft:ender_pearl"), onTheGround);
	}

	@Test
	void eachScreenDrawsItsBackgroundUnderEverySlotAndItsTitleWhereNoSlotIs() {
		for (String bag : BAGS) {
			openBag(bag);
			ContainerScreen<?> screen = (ContainerScreen<?>) Minecraft.func_71410_x().field_71462_r;
			List<MatrixStack.Drawn> drawn = frame().drawn;
			// The panel is centred: a 400 by 172 area on a screen 480 wide and 272 high gives left
			// 40 and top 50.
			int left = (screen.field_230708_k_ - 400) / 2, top = (screen.field_230709_l_ - 172) / 2;
			// The first text drawn is taken as the title.
			MatrixStack.Drawn title = drawn.stream().filter(d -> d.text != null).findFirst().get();
			for (Slot slot : screen.func_212873_a_().field_75151_b) {
				int x = left + slot.field_75223_e, y = top + slot.field_75221_f;
				// Each slot's 16 by 16 box must lie inside some drawn rectangle that is not text,
				// namely the background panel.
				assertTrue(drawn.stream().anyMatch(d -> d.text == null && d.x1 <= x && d.y1 <= y && d.x2 >= x + 16 && d.y2 >= y + 16), bag + " slot " + slot.field_75222_d);
				// The title's box must not overlap any slot's 16 by 16 box; boxes that only touch
				// at an edge do not count as overlapping.
				assertFalse(title.x1 < x + 16 && x < title.x2 && title.y1 < y + 16 && y < title.y2, bag + " title over slot " + slot.field_75222_d);
			}
		}
	}
}
