/*
 * Table variant of the seared casting tile: it looks recipes up in the table casting registry,
 * reusing the last match while it still fits the cast and fluid, and it supplies the render state
 * and bounding box for the items shown on the table top.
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

public class TileSearedCastingTable extends TileSearedCasting {

    //Cache so we don't have to instantly requery for the recipe
    private ICastingRecipe cachedRecipe;

    protected ICastingRecipe findRecipe(ItemStack cast, Fluid fluid)
    {
        //Recipe caching so we don't have to check a lot of recipes
        if (cachedRecipe != null && cachedRecipe.matches(cast, fluid)){
            return cachedRecipe;
        }

        ICastingRecipe recipe = TinkerRegistry.getTableCasting(cast, fluid);

        // A miss does not clear the cache, so the old recipe stays and is tested again on the next
        // call.
        if (recipe != null) {
            cachedRecipe = recipe;

            return recipe;
        }

        return null;
    }

    /* Rendering */
    protected IExtendedBlockState setInventoryDisplay(IExtendedBlockState state)
    {
        PropertyTableItem.TableItems toDisplay = new PropertyTableItem.TableItems();
        for (int i = 0; i < func_70302_i_(); i++)
        {
            if (isStackInSlot(i))
            {
                PropertyTableItem.TableItem item = getTableItem(func_70301_a(i), func_145831_w(), null);
                assert item != null;
                item.s = 0.875f;
                // The drop scales with the item size: at 0.875 the item moves down 0.0625 × 0.875
                // = 0.0546875 blocks.
                item.y -= 0.0625f * item.s;

                toDisplay.items.add(item);

                // lower the first slot's item slightly
                if (i == 0)
                {
                    // The item has already been added to the list, but the list holds this same
                    // object, so the extra drop still takes effect.
                    item.y -= 0.001f;
                }
            }
        }
        return state.withProperty(BlockTable.INVENTORY, toDisplay);
    }

    /* Update rendering */
    @Nonnull
    public AxisAlignedBB getRenderBoundingBox()
    {
        // A zero-size box at the block corner, moved to (0.5, 0.9375, 0.5) and expanded by 0.4375,
        // 0.0625 and 0.4375, covers 0.0625 to 0.9375 on x and z and 0.875 to 1.0 on y.
        return new AxisAlignedBB(func_174877_v(), func_174877_v()).func_72317_d(0.5, 0.9375, 0.5).func_72314_b(0.4375, 0.0625, 0.4375);
    }
}
