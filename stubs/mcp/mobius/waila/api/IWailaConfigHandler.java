// Stand-in for Hwyla's IWailaConfigHandler (no options are read here).
package mcp.mobius.waila.api;

public interface IWailaConfigHandler {
}
