// Stand-in for FML's SimpleNetworkWrapper: a named channel (no connection is made here).
package net.minecraftforge.fml.common.network.simpleimpl;

public class SimpleNetworkWrapper {
    public final String channelName;

    public SimpleNetworkWrapper(String channelName) { this.channelName = channelName; }
}
