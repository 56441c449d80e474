// Stand-in for Minecraft 1.18's Screen (class_437): a titled view, sized by init to the game window.
package net.minecraft;

public abstract class class_437 extends class_332 {
	protected final class_2561 field_22785;
	protected class_310 field_22787;
	protected class_327 field_22793;
	public int field_22789;
	public int field_22790;

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	public void method_25423(class_310 client, int width, int height) {
		this.field_22787 = client;
		this.field_22793 = client.field_1772;
		this.field_22789 = width;
		this.field_22790 = height;
		method_25426();
	}

	protected void method_25426() {
	}

	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
	}
}
