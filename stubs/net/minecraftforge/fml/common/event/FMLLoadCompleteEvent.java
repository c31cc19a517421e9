// Stand-in for FML's FMLLoadCompleteEvent (a lifecycle step).
package net.minecraftforge.fml.common.event;

public class FMLLoadCompleteEvent {
}
