// Stand-in for Minecraft 1.18's PlayerInventory (class_1661): slots 0-8 are the hotbar and 9-35
// the main inventory, then 36-39 armour and 40 the off hand.
package net.minecraft;

import java.util.Arrays;
import java.util.List;

public class class_1661 implements class_1263 {
	public final List<class_1799> field_7547 = emptyList(36);
	public final List<class_1799> field_7548 = emptyList(4);
	public final List<class_1799> field_7544 = emptyList(1);
	public int field_7545;
	public final class_1657 field_7546;

	public class_1661(class_1657 player) {
		this.field_7546 = player;
	}

	private static List<class_1799> emptyList(int size) {
		class_1799[] stacks = new class_1799[size];
		Arrays.fill(stacks, class_1799.field_8037);
		return Arrays.asList(stacks);
	}

	public class_1799 method_7391() {
		return field_7547.get(field_7545);
	}

	/**
	 * Tops up stacks of the same item and NBT in the main inventory, then fills its first empty
	 * slots. Whatever does not fit stays in the given stack.
	 */
	public boolean method_7394(class_1799 stack) {
		int before = stack.method_7947();
		for (int i = 0; i < field_7547.size() && !stack.method_7960(); i++) {
			class_1799 held = field_7547.get(i);
			int moved = Math.min(stack.method_7947(), Math.min(held.method_7914(), method_5444()) - held.method_7947());
			if (!held.method_7960() && class_1799.method_31577(held, stack) && moved > 0) {
				held.method_7933(moved);
				stack.method_7934(moved);
			}
		}
		for (int i = 0; i < field_7547.size() && !stack.method_7960(); i++)
			if (field_7547.get(i).method_7960())
				field_7547.set(i, stack.method_7971(Math.min(stack.method_7947(), stack.method_7914())));
		return stack.method_7947() < before;
	}

	private List<class_1799> listOf(int slot) {
		return slot < 36 ? field_7547 : slot < 40 ? field_7548 : field_7544;
	}

	private int indexIn(int slot) {
		return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40;
	}

	@Override
	public int method_5439() {
		return 41;
	}

	@Override
	public class_1799 method_5438(int slot) {
		return listOf(slot).get(indexIn(slot));
	}

	@Override
	public void method_5447(int slot, class_1799 stack) {
		listOf(slot).set(indexIn(slot), stack);
	}

	@Override
	public void method_5431() {
	}

	@Override
	public boolean method_5443(class_1657 player) {
		return player == field_7546;
	}
}
