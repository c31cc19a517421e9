// Stand-in for Minecraft's BlockRenderLayer (nothing is rendered here).
package net.minecraft.util;

public enum BlockRenderLayer { SOLID, CUTOUT }
