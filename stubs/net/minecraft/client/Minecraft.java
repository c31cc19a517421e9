// Stand-in for Minecraft's client: only its item colours (nothing is rendered here).
package net.minecraft.client;

import net.minecraft.client.renderer.color.ItemColors;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    private final ItemColors itemColors = new ItemColors();

    public static Minecraft func_71410_x() { return instance; }

    public ItemColors getItemColors() { return itemColors; }
}
