// Stand-in for Minecraft 1.16's TranslationTextComponent. No language is loaded, so it reads as its
// key, as the game shows a key that no language file names.
package net.minecraft.util.text;

public class TranslationTextComponent implements ITextComponent {
	private final String key;

	public TranslationTextComponent(String key) {
		this.key = key;
	}

	@Override
	public String getString() {
		return key;
	}
}
