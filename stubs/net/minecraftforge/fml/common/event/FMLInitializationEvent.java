// Stand-in for FML's FMLInitializationEvent (a lifecycle step).
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
