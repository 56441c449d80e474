// Stand-in for Minecraft 1.18's NbtCompound (class_2487): named NBT values. Numbers and strings are
// kept as Java values; nested compounds and lists as NbtElement.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public class_2520 method_10566(String key, class_2520 element) {
		values.put(key, element);
		return element;
	}

	public class_2520 method_10580(String key) {
		// Strings and numbers give null in this stub, but Minecraft returns their NbtElement.
		return values.get(key) instanceof class_2520 element ? element : null;
	}

	public boolean method_10545(String key) {
		return values.containsKey(key);
	}

	public void method_10582(String key, String value) {
		values.put(key, value);
	}

	public String method_10558(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public void method_10567(String key, byte value) {
		values.put(key, value);
	}

	public byte method_10571(String key) {
		return values.get(key) instanceof Number n ? n.byteValue() : 0;
	}

	public class_2487 method_10562(String key) {
		return values.get(key) instanceof class_2487 compound ? compound : new class_2487();
	}

	public class_2499 method_10554(String key, int type) {
		// This stub ignores the type, but Minecraft gives an empty list when a non-empty list
		// holds another element type.
		return values.get(key) instanceof class_2499 list ? list : new class_2499();
	}

	@Override
	public class_2487 method_10707() {
		class_2487 copy = new class_2487();
		values.forEach((key, value) -> copy.values.put(key, value instanceof class_2520 element ? element.method_10707() : value));
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof class_2487 other && values.equals(other.values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
