// Stand-in for Minecraft 1.18's HandledScreen (class_465): a screen over a menu, centred in the
// window. A frame draws the background, then the foreground moved to the screen's corner.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 implements class_3936<T> {
	protected int field_2792 = 176;
	protected int field_2779 = 166;
	protected int field_25267 = 8;
	protected int field_25268 = 6;
	protected final T field_2797;
	protected int field_2776;
	protected int field_2800;

	public class_465(T handler, class_1661 inventory, class_2561 title) {
		super(title);
		this.field_2797 = handler;
	}

	@Override
	protected void method_25426() {
		field_2776 = (field_22789 - field_2792) / 2;
		field_2800 = (field_22790 - field_2779) / 2;
	}

	@Override
	public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
		method_2389(matrices, delta, mouseX, mouseY);
		matrices.method_22904(field_2776, field_2800, 0);
		method_2388(matrices, mouseX, mouseY);
		matrices.method_22904(-field_2776, -field_2800, 0);
	}

	protected abstract void method_2389(class_4587 matrices, float delta, int mouseX, int mouseY);

	protected void method_2388(class_4587 matrices, int mouseX, int mouseY) {
		field_22793.method_30883(matrices, field_22785, field_25267, field_25268, 4210752);
	}

	@Override
	public T method_17577() {
		return field_2797;
	}
}
