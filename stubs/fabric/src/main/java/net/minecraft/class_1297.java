// Stand-in for Minecraft 1.18's Entity (class_1297).
package net.minecraft;

public abstract class class_1297 {
	public class_1937 field_6002;

	public class_1297(class_1937 world) {
		this.field_6002 = world;
	}
}
