// Stand-in for Minecraft's RayTraceResult: what the player looks at (only passed through here).
package net.minecraft.util.math;

public class RayTraceResult {
}
