// Stand-in for Minecraft 1.18's ItemGroup (class_1761), the creative tab an item is listed under.
package net.minecraft;

public class class_1761 {
	public static final class_1761 field_7930 = new class_1761("tools");
	private final String id;

	public class_1761(String id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return id;
	}
}
