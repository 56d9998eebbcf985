// Stand-in for Forge's InterModEnqueueEvent (Forge can't be had here).
package net.minecraftforge.fml.event.lifecycle;

public class InterModEnqueueEvent {
}
