// Stand-in for Minecraft 1.16's ListNBT, a list of NBT values.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Accepts any mix of element types, unlike Minecraft, which rejects a second type.
 */
public class ListNBT extends AbstractList<INBT> implements INBT {
	private final List<INBT> values = new ArrayList<>();

	/**
	 * An index out of range throws here; Minecraft gives an empty compound.
	 */
	public CompoundNBT func_150305_b(int index) {
		INBT value = values.get(index);
		return value instanceof CompoundNBT ? (CompoundNBT) value : new CompoundNBT();
	}

	@Override
	public INBT get(int index) {
		return values.get(index);
	}

	@Override
	public int size() {
		return values.size();
	}

	@Override
	public void add(int index, INBT value) {
		values.add(index, value);
	}

	@Override
	public INBT set(int index, INBT value) {
		return values.set(index, value);
	}

	@Override
	public INBT remove(int index) {
		return values.remove(index);
	}

	@Override
	public ListNBT func_74737_b() {
		ListNBT copy = new ListNBT();
		for (INBT value : values)
			copy.add(value.func_74737_b());
		return copy;
	}
}
