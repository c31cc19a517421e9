// Stand-in for Minecraft's EntityLivingBase: the world it is in, sneaking and the two held stacks.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityLivingBase {
    public World field_70170_p;
    private boolean sneaking;
    private final Map<EnumHand, ItemStack> heldItems = new EnumMap<>(EnumHand.class);

    public EntityLivingBase(World worldIn) { field_70170_p = worldIn; }

    public boolean func_70093_af() { return sneaking; }

    public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }

    /**
     * An unset hand gives the empty stack, as in Minecraft, and so does a null hand here, where
     * Minecraft throws IllegalArgumentException.
     */
    public ItemStack func_184586_b(EnumHand hand) { return heldItems.getOrDefault(hand, ItemStack.field_190927_a); }

    public void func_184611_a(EnumHand hand, ItemStack stack) { heldItems.put(hand, stack); }

    public ItemStack func_184614_ca() { return func_184586_b(EnumHand.MAIN_HAND); }
}
