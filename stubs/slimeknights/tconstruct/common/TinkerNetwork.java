// Stand-in for Tinkers' TinkerNetwork: keeps each packet sent to the clients (there are none here).
package slimeknights.tconstruct.common;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

import slimeknights.mantle.network.AbstractPacket;

public class TinkerNetwork {
    public static final List<AbstractPacket> sentToClients = new ArrayList<>();

    public static void sendToClients(WorldServer world, BlockPos pos, AbstractPacket packet) { sentToClients.add(packet); }
}
