// Stand-in for Minecraft 1.18's Item (class_1792) and its Settings (class_1793).
package net.minecraft;

public class class_1792 {
	private final int maxCount;
	private final class_1761 group;
	private final class_1814 rarity;

	public class_1792(class_1792.class_1793 settings) {
		this.maxCount = settings.maxCount;
		this.group = settings.group;
		this.rarity = settings.rarity;
	}

	/**
	 * Using an item that does nothing of its own passes, handing back the stack in that hand.
	 */
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		return class_1271.method_22430(user.method_5998(hand));
	}

	public int method_7881(class_1799 stack) {
		return 0;
	}

	public int method_7882() {
		return maxCount;
	}

	public String method_7876() {
		class_2960 id = class_2378.field_11142.method_10221(this);
		// Minecraft turns each slash in the path into a dot, but this stub keeps the path
		// unchanged.
		return "item." + id.method_12836() + "." + id.method_12832();
	}

	public class_2561 method_7864(class_1799 stack) {
		return new class_2588(method_7876());
	}

	@Override
	public String toString() {
		return String.valueOf(class_2378.field_11142.method_10221(this));
	}

	public static class class_1793 {
		private int maxCount = 64;
		private class_1761 group;
		private class_1814 rarity = class_1814.field_8906;

		public class_1793 method_7892(class_1761 group) {
			this.group = group;
			return this;
		}

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}

		public class_1793 method_7894(class_1814 rarity) {
			this.rarity = rarity;
			return this;
		}
	}
}
