// Stand-in for Minecraft 1.18's World (class_1937): one side's world.
package net.minecraft;

public class class_1937 {
	public final boolean field_9236;

	public class_1937(boolean isClient) {
		this.field_9236 = isClient;
	}
}
