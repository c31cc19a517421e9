// Stand-in for Minecraft's GuiScreen: only the shift key state, which the host sets.
package net.minecraft.client.gui;

public class GuiScreen {
    public static boolean shiftKeyDown;

    public static boolean func_146272_n() { return shiftKeyDown; }
}
