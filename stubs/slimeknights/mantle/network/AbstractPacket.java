// Stand-in for Mantle's AbstractPacket: a message sent over the network.
package slimeknights.mantle.network;

public abstract class AbstractPacket {
}
