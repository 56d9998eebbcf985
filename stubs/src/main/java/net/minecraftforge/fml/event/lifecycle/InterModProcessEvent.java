// Stand-in for Forge's InterModProcessEvent (Forge can't be had here).
package net.minecraftforge.fml.event.lifecycle;

public class InterModProcessEvent {
}
