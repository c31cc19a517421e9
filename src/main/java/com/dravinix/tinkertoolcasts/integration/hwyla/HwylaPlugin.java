/*
 * Adds a line to the block-info overlay for seared faucets: register hooks this class up as a body
 * provider for TileSearedFaucet, the overlay then calls getWailaBody on the client, and
 * getFaucetTooltip appends one translated line chosen by isPermanentActive. The tip list passed in
 * is changed in place and the same list is handed back.
 */
package com.dravinix.tinkertoolcasts.integration.hwyla;

import com.dravinix.tinkertoolcasts.Reference;
import com.dravinix.tinkertoolcasts.blocks.tile.TileSearedFaucet;

import java.util.List;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.IWailaPlugin;
import mcp.mobius.waila.api.IWailaRegistrar;
import mcp.mobius.waila.api.WailaPlugin;

import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.jetbrains.annotations.NotNull;

@WailaPlugin(Reference.MOD_ID)
public class HwylaPlugin implements IWailaPlugin, IWailaDataProvider {

    @Override
    public void register(IWailaRegistrar registry) {
        registry.registerBodyProvider(this, TileSearedFaucet.class);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public @NotNull
    List<String> getWailaBody(@NotNull ItemStack itemStack, @NotNull List<String> currentTip,
                              IWailaDataAccessor accessor, IWailaConfigHandler config) {
        TileEntity tileEntity = accessor.getTileEntity();
        // The instanceof test also rejects a null tile, so a missing or non-faucet tile leaves the
        // tip list untouched.
        if (tileEntity instanceof TileSearedFaucet) {
            getFaucetTooltip((TileSearedFaucet) tileEntity, currentTip);
        }

        return currentTip;
    }

    private List<String> getFaucetTooltip(TileSearedFaucet tile,
                                          List<String> tooltip) {
        // One of the two keys is always added, so each faucet shows exactly one status line.
        if (tile.isPermanentActive()) {
            tooltip.add(I18n.func_135052_a("hwyla.seared_faucet.always_on.active"));
        } else {
            tooltip.add(I18n.func_135052_a("hwyla.seared_faucet.always_on.inactive"));
        }

        return tooltip;
    }
}
