// Stand-in for Minecraft 1.18's TranslatableText (class_2588). No language is loaded, so it reads as
// its key, as the game shows a key that no language file names.
package net.minecraft;

public class class_2588 implements class_2561 {
	private final String key;

	public class_2588(String key) {
		this.key = key;
	}

	@Override
	public String getString() {
		return key;
	}
}
