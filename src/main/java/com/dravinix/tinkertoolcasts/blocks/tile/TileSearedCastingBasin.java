/*
 * Basin variant of the seared casting tile: it looks recipes up in the basin casting registry,
 * reusing the last match while it still fits the cast and fluid, and it supplies the render state
 * and bounding box for the items shown in the basin.
 */
package com.dravinix.tinkertoolcasts.blocks.tile;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraftforge.common.property.IExtendedBlockState;
import net.minecraftforge.fluids.Fluid;

import slimeknights.tconstruct.library.TinkerRegistry;
import slimeknights.tconstruct.library.smeltery.ICastingRecipe;
import slimeknights.tconstruct.shared.block.BlockTable;
import slimeknights.tconstruct.shared.block.PropertyTableItem;

public class TileSearedCastingBasin extends TileSearedCasting {

    //Cache so we don't have to instantly requery for the recipe
    private ICastingRecipe cachedRecipe;

    protected ICastingRecipe findRecipe(ItemStack cast, Fluid fluid)
    {
        //Recipe caching so we don't have to check a lot of recipes
        if (cachedRecipe != null && cachedRecipe.matches(cast, fluid)){
            return cachedRecipe;
        }

        ICastingRecipe recipe = TinkerRegistry.getBasinCasting(cast, fluid);

        // A miss does not clear the cache, so the old recipe stays and is tested again on the next
        // call.
        if (recipe != null) {
            cachedRecipe = recipe;

            return recipe;
        }

        return null;
    }

    /* Rendering */
    protected IExtendedBlockState setInventoryDisplay(IExtendedBlockState state) {
        PropertyTableItem.TableItems toDisplay = new PropertyTableItem.TableItems();
        for(int i = 0; i < func_70302_i_(); i++)
        {
            if(isStackInSlot(i))
            {
                PropertyTableItem.TableItem item = getTableItem(func_70301_a(i), func_145831_w(), null);
                assert item != null;
                item.s = 0.75f;
                // Each shown item is scaled to 0.75 and dropped 0.5625 blocks into the basin
                // before the extra offset.
                item.y -= 0.5625f;

                // small extra offset to avoid z-fighting with the basin
                item.y -= 0.001f;

                toDisplay.items.add(item);
            }
        }

        return state.withProperty(BlockTable.INVENTORY, toDisplay);
    }

    /* Update rendering */
    @Nonnull
    public AxisAlignedBB getRenderBoundingBox()
    {
        // A zero-size box at the block corner, moved to (0.5, 0.625, 0.5) and grown by 0.375 on
        // every side, covers 0.125 to 0.875 on x and z and 0.25 to 1.0 on y.
        return new AxisAlignedBB(func_174877_v(), func_174877_v()).func_72317_d(0.5, 0.625, 0.5).func_186662_g(0.375);
    }
}
