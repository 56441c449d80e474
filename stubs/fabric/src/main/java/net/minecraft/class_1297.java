// Stand-in for Minecraft 1.18's Entity (class_1297). Stand-in entities stand at the origin.
package net.minecraft;

public abstract class class_1297 {
	public class_1937 field_6002;

	public class_1297(class_1937 world) {
		this.field_6002 = world;
	}

	public double method_23317() {
		return 0.0;
	}

	public double method_23318() {
		return 0.0;
	}

	public double method_23321() {
		return 0.0;
	}
}
