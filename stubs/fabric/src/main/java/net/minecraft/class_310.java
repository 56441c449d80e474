// Stand-in for Minecraft 1.18's MinecraftClient (class_310): its player, its font and the screen
// shown. The window is taken as 854x480 at GUI scale 2.
package net.minecraft;

public class class_310 {
	private static final class_310 instance = new class_310();
	public class_746 field_1724;
	public final class_327 field_1772 = new class_327();
	public class_437 field_1755;

	public static class_310 method_1551() {
		return instance;
	}

	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen != null)
			screen.method_25423(this, 427, 240);
	}
}
