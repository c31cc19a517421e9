// Stand-in for Minecraft's CreativeTabs: a named creative tab.
package net.minecraft.creativetab;

public class CreativeTabs {
    public final String tabLabel;

    public CreativeTabs(String label) { tabLabel = label; }
}
