// Stand-in for Hwyla's IWailaPlugin.
package mcp.mobius.waila.api;

public interface IWailaPlugin {
    void register(IWailaRegistrar registrar);
}
