// Stand-in for Minecraft 1.18's ItemStack (class_1799): an item, a count and custom NBT.
package net.minecraft;

import java.util.Objects;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	private final class_1792 item;
	private int count;
	private class_2487 nbt;

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public static class_1799 method_7915(class_2487 nbt) {
		class_1792 item = class_2378.field_11142.method_10223(new class_2960(nbt.method_10558("id")));
		// Minecraft reads an unknown id as air, but this stub returns the empty stack instead.
		if (item == null)
			return field_8037;
		class_1799 stack = new class_1799(item, nbt.method_10571("Count"));
		if (nbt.method_10545("tag"))
			stack.nbt = nbt.method_10562("tag").method_10707();
		return stack;
	}

	public class_2487 method_7953(class_2487 nbt) {
		nbt.method_10582("id", String.valueOf(class_2378.field_11142.method_10221(item)));
		nbt.method_10567("Count", (byte) count);
		if (this.nbt != null)
			nbt.method_10566("tag", this.nbt.method_10707());
		return nbt;
	}

	public static boolean method_31577(class_1799 stack, class_1799 otherStack) {
		return stack.item == otherStack.item && Objects.equals(stack.nbt, otherStack.nbt);
	}

	public boolean method_7960() {
		return item == null || count <= 0;
	}

	public class_1792 method_7909() {
		return item;
	}

	public int method_7947() {
		return method_7960() ? 0 : count;
	}

	public void method_7939(int count) {
		this.count = count;
	}

	public void method_7933(int amount) {
		count += amount;
	}

	public void method_7934(int amount) {
		count -= amount;
	}

	public int method_7914() {
		return item == null ? 64 : item.method_7882();
	}

	public boolean method_7946() {
		return method_7914() > 1;
	}

	public class_1799 method_7972() {
		if (method_7960())
			return field_8037;
		class_1799 copy = new class_1799(item, count);
		if (nbt != null)
			copy.nbt = nbt.method_10707();
		return copy;
	}

	public class_1799 method_7971(int amount) {
		int taken = Math.min(amount, method_7947());
		class_1799 part = method_7972();
		part.method_7939(taken);
		method_7934(taken);
		return part;
	}

	public class_2487 method_7969() {
		return nbt;
	}

	public class_2487 method_7948() {
		if (nbt == null)
			nbt = new class_2487();
		return nbt;
	}

	public class_2561 method_7964() {
		// Unlike Minecraft, this stub ignores a custom display name stored in the stack's NBT.
		return item.method_7864(this);
	}

	/**
	 * The stack's name in brackets, as chat shows an item.
	 */
	public class_2561 method_7954() {
		// Minecraft also colours the brackets by rarity and adds a hover tooltip, but this stub
		// gives plain bracketed text.
		return new class_2585("[" + method_7964().getString() + "]");
	}

	public class_1271<class_1799> method_7913(class_1937 world, class_1657 user, class_1268 hand) {
		return item.method_7836(world, user, hand);
	}

	@Override
	public String toString() {
		return method_7947() + " " + item;
	}
}
