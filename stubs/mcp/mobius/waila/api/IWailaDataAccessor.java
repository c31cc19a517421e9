// Stand-in for Hwyla's IWailaDataAccessor: what the tooltip is about.
package mcp.mobius.waila.api;

import net.minecraft.tileentity.TileEntity;

public interface IWailaDataAccessor {
    TileEntity getTileEntity();
}
