// Stand-in for Forge's RegistryEvent (Forge can't be had here).
package net.minecraftforge.event;

public class RegistryEvent {
	public static class Register<T> extends RegistryEvent {
	}
}
