package com.dravinix.tinkertoolcasts.blocks.tile;

import com.dravinix.tinkertoolcasts.blocks.BlockSearedCasting;
import com.dravinix.tinkertoolcasts.items.ItemCast;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;

import slimeknights.tconstruct.smeltery.TinkerSmeltery;
import slimeknights.tconstruct.smeltery.tileentity.TileCasting;

public abstract class TileSearedCasting extends TileCasting {

    protected float timeModifier = 1;
    protected float partialTimer = 0;

    @Override
    public void func_73660_a()
    {
        //Don't update anything if there's no recipe
        if (recipe == null){
            return;
        }

        // The time modifier only applies while the tank is full and slot 0 does not hold a cast
        // that can be upgraded.
        if (tank.getFluidAmount() == tank.getCapacity() && !isUpgradeableCast(func_70301_a(0))) {
            if (timeModifier == 0){
                //Makes the casting finish on this tick
                if (timer < Integer.MAX_VALUE / 2){
                    //Sets a timer past any recipe's time, so the recipe finishes at once
                    timer = Integer.MAX_VALUE / 2;
                }
            }else {
                // Example: timeModifier 0.4 gives 2.5, so each call adds 1 here and partialTimer
                // gains 0.5; every second call adds 1 more.
                float reversedTimeModifier = 1 / timeModifier;

                //Apply the time modifier, carrying the fractional part over between ticks
                timer += reversedTimeModifier > 1? (int) Math.floor(reversedTimeModifier) - 1 : 0;
                // This call's fraction is added first; its whole part goes to timer at once and only
                // the remainder is carried, so no fraction is lost or late between calls.
                partialTimer += reversedTimeModifier % 1;
                timer += (int) Math.floor(partialTimer);
                partialTimer %= 1;
            }
        }

        super.func_73660_a();
    }

    /**
     * Empty or null stacks are never upgradeable; the custom cast and any ItemCast are.
     */
    protected boolean isUpgradeableCast(ItemStack baseCast) {
        if (baseCast == null || baseCast.func_190926_b()) {
            return false;
        }

        if (baseCast.func_77973_b() == TinkerSmeltery.castCustom) {
            return true;
        }

        return baseCast.func_77973_b() instanceof ItemCast;
    }

    @Override
    public void onLoad() {
        super.onLoad();

        IBlockState state = field_145850_b.func_180495_p(field_174879_c);
        if (state.func_177230_c() instanceof BlockSearedCasting){
            BlockSearedCasting casting = ((BlockSearedCasting)state.func_177230_c());

            // Stays 1 when the block is not a BlockSearedCasting.
            timeModifier = casting.getTimeModifier();
        }
    }
}
