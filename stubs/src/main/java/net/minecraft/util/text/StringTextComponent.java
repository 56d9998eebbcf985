// Stand-in for Minecraft 1.16.5's StringTextComponent (Minecraft can't be had here).
package net.minecraft.util.text;

public class StringTextComponent {
	private final String text;

	public StringTextComponent(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
