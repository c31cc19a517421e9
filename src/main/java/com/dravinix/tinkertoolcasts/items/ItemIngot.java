/*
 * Defines a plain ingot item that joins ItemRegistry.ITEMS on construction and, when
 * registerOreDict is called, adds one default stack of itself to the ore dictionary under the name
 * given to the constructor.
 */
package com.dravinix.tinkertoolcasts.items;

import com.dravinix.tinkertoolcasts.Reference;
import com.dravinix.tinkertoolcasts.util.registry.ItemRegistry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.OreDictionary;

import slimeknights.tconstruct.library.TinkerRegistry;

public class ItemIngot extends Item implements IOredict {

    public final String oreDict;

    public ItemIngot(String name, String oreDict) {
        this.oreDict = oreDict;
        this.setRegistryName(new ResourceLocation(Reference.MOD_ID, name));
        this.func_77655_b(name);
        this.func_77637_a(TinkerRegistry.tabSmeltery);
        ItemRegistry.ITEMS.add(this);
    }

    @Override
    public void registerOreDict() {
        OreDictionary.registerOre(this.oreDict, new ItemStack(this));
    }
}
