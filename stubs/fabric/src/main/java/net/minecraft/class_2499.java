// Stand-in for Minecraft 1.18's NbtList (class_2499), a list of NBT values.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class class_2499 extends AbstractList<class_2520> implements class_2520 {
	private final List<class_2520> values = new ArrayList<>();

	public class_2487 method_10602(int index) {
		// An index out of range throws in this stub, but Minecraft returns an empty compound
		// instead.
		return values.get(index) instanceof class_2487 compound ? compound : new class_2487();
	}

	@Override
	public class_2520 get(int index) {
		return values.get(index);
	}

	@Override
	public int size() {
		return values.size();
	}

	@Override
	public void add(int index, class_2520 element) {
		values.add(index, element);
	}

	@Override
	public class_2520 set(int index, class_2520 element) {
		return values.set(index, element);
	}

	@Override
	public class_2520 remove(int index) {
		return values.remove(index);
	}

	@Override
	public class_2499 method_10707() {
		class_2499 copy = new class_2499();
		for (class_2520 element : values)
			copy.add(element.method_10707());
		return copy;
	}
}
