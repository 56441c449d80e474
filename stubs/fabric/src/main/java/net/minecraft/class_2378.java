// Stand-in for Minecraft 1.18's Registry (class_2378): ids to entries, each id once, in order.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
	public static final class_2378<class_1792> field_11142 = new class_2378<>();
	public static final class_2378<class_3917<?>> field_17429 = new class_2378<>();
	private final Map<class_2960, T> entries = new LinkedHashMap<>();

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		if (registry.entries.containsKey(id) || registry.entries.containsValue(entry))
			throw new IllegalStateException("Adding duplicate key '" + id + "' to registry");
		registry.entries.put(id, entry);
		return entry;
	}

	public T method_10223(class_2960 id) {
		// Minecraft's item registry gives air for an unknown id, but this stub gives null.
		return entries.get(id);
	}

	public class_2960 method_10221(T entry) {
		for (Map.Entry<class_2960, T> e : entries.entrySet())
			if (e.getValue() == entry)
				return e.getKey();
		return null;
	}
}
