// Stand-in for Minecraft 1.18's ScreenHandlerType (class_3917): makes client menus of one kind.
package net.minecraft;

public class class_3917<T extends class_1703> {
	private final class_3917.class_3918<T> field_17344;

	public class_3917(class_3917.class_3918<T> factory) {
		this.field_17344 = factory;
	}

	public T method_17434(int syncId, class_1661 inventory) {
		return field_17344.create(syncId, inventory);
	}

	@Override
	public String toString() {
		return String.valueOf(class_2378.field_17429.method_10221(this));
	}

	public interface class_3918<T extends class_1703> {
		T create(int syncId, class_1661 inventory);
	}
}
