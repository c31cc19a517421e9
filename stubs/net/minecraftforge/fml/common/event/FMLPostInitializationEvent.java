// Stand-in for FML's FMLPostInitializationEvent (a lifecycle step).
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
