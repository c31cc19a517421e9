// Stand-in for Minecraft's WorldServer: the host side of a world; each tick advances the time and
// updates the tickable tiles.
package net.minecraft.world;

public class WorldServer extends World {
    public WorldServer() { super(false); }

    public void func_72835_b() {
        totalWorldTime++;
        func_72939_s();
    }
}
