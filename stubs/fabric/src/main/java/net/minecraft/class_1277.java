// Stand-in for Minecraft 1.18's SimpleInventory (class_1277): a fixed number of slots that tells its
// listeners whenever it changes.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_1277 implements class_1263 {
	private final class_1799[] field_5828;
	private final List<class_1265> field_5829 = new ArrayList<>();

	public class_1277(int size) {
		field_5828 = new class_1799[size];
		Arrays.fill(field_5828, class_1799.field_8037);
	}

	public void method_5489(class_1265 listener) {
		field_5829.add(listener);
	}

	@Override
	public int method_5439() {
		return field_5828.length;
	}

	@Override
	public class_1799 method_5438(int slot) {
		return slot >= 0 && slot < field_5828.length ? field_5828[slot] : class_1799.field_8037;
	}

	@Override
	public void method_5447(int slot, class_1799 stack) {
		field_5828[slot] = stack;
		if (stack.method_7947() > method_5444())
			stack.method_7939(method_5444());
		method_5431();
	}

	@Override
	public void method_5431() {
		for (class_1265 listener : field_5829)
			listener.method_5453(this);
	}

	@Override
	public boolean method_5443(class_1657 player) {
		return true;
	}
}
