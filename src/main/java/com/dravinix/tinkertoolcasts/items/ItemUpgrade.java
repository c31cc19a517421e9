/*
 * Defines an upgrade item that stores a colour, joins ItemRegistry.ITEMS on construction and adds
 * one translated tooltip line keyed item.<name>.tooltip.
 */
package com.dravinix.tinkertoolcasts.items;

import com.dravinix.tinkertoolcasts.Reference;
import com.dravinix.tinkertoolcasts.util.registry.ItemRegistry;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import slimeknights.tconstruct.library.TinkerRegistry;

public class ItemUpgrade extends Item {
    /**
     * Starts at -1, but the constructor always overwrites it with the supplied value, and getColor
     * only returns it.
     */
    int color = -1;

    public ItemUpgrade(String name, int color) {
        this.color =  color;
        this.field_77787_bX = true;
        this.setRegistryName(new ResourceLocation(Reference.MOD_ID, name));
        this.func_77655_b(name);
        this.func_77637_a(TinkerRegistry.tabSmeltery);
        ItemRegistry.ITEMS.add(this);
    }

    public int getColor() {
        return this.color;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        // The key is built from the registry name, so each upgrade needs its own .tooltip entry.
        tooltip.add(I18n.func_135052_a("item." + this.getRegistryName().func_110623_a() + ".tooltip"));

    }
}
