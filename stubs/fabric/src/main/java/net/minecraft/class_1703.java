// Stand-in for Minecraft 1.18's ScreenHandler (class_1703): a menu's slots, with shift-click rules
// that menus override.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
	public final List<class_1735> field_7761 = new ArrayList<>();
	private final class_3917<?> field_17493;
	public final int field_7763;

	protected class_1703(class_3917<?> type, int syncId) {
		this.field_17493 = type;
		this.field_7763 = syncId;
	}

	public class_3917<?> method_17358() {
		if (field_17493 == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return field_17493;
	}

	protected class_1735 method_7621(class_1735 slot) {
		slot.field_7874 = field_7761.size();
		field_7761.add(slot);
		return slot;
	}

	public abstract boolean method_7597(class_1657 player);

	public class_1799 method_7601(class_1657 player, int index) {
		return class_1799.field_8037;
	}

	/**
	 * Moves the stack into slots startIndex to endIndex - 1, from the last when fromLast is set:
	 * first onto matching stacks, then into the first empty slot that can take it.
	 */
	protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
		boolean moved = false;
		for (int n = 0; n < endIndex - startIndex && stack.method_7946() && !stack.method_7960(); n++) {
			class_1735 slot = field_7761.get(fromLast ? endIndex - 1 - n : startIndex + n);
			class_1799 held = slot.method_7677();
			int room = stack.method_7914() - held.method_7947();
			if (!held.method_7960() && class_1799.method_31577(stack, held) && room > 0) {
				int count = Math.min(room, stack.method_7947());
				held.method_7933(count);
				stack.method_7934(count);
				slot.method_7668();
				moved = true;
			}
		}
		for (int n = 0; n < endIndex - startIndex && !stack.method_7960(); n++) {
			class_1735 slot = field_7761.get(fromLast ? endIndex - 1 - n : startIndex + n);
			if (slot.method_7677().method_7960() && slot.method_7680(stack)) {
				slot.method_7673(stack.method_7971(Math.min(stack.method_7947(), slot.method_7675())));
				return true;
			}
		}
		return moved;
	}

	/**
	 * The stand-in player holds nothing on the cursor, so there is nothing to drop on close.
	 */
	public void method_7595(class_1657 player) {
	}
}
