// Stand-in for Minecraft 1.18's LivingEntity (class_1309), with the items in its hands.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
	public class_1309(class_1937 world) {
		super(world);
	}

	public abstract class_1799 method_5998(class_1268 hand);

	public abstract void method_6122(class_1268 hand, class_1799 stack);

	public class_1799 method_6047() {
		return method_5998(class_1268.field_5808);
	}

	public class_1799 method_6079() {
		return method_5998(class_1268.field_5810);
	}
}
