// Stand-in for Minecraft 1.18's ClientPlayerEntity (class_746): the player as the client sees it.
package net.minecraft;

public class class_746 extends class_1657 {
	public class_746(class_1937 world) {
		super(world);
	}

	@Override
	public void method_7346() {
		if (field_7512 != null)
			field_7512.method_7595(this);
		super.method_7346();
		class_310.method_1551().method_1507(null);
	}
}
