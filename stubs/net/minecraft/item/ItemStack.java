// Stand-in for Minecraft's ItemStack: item, count, metadata and tag.
package net.minecraft.item;

import net.minecraft.client.resources.I18n;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int stackSize;
    private final int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Item item) { this(item, 1, 0); }

    public ItemStack(Item item, int amount, int meta) {
        this.item = item;
        this.stackSize = amount;
        this.itemDamage = meta;
    }

    public Item func_77973_b() { return item == null ? Items.field_190931_a : item; }

    public boolean func_190926_b() { return item == null || item == Items.field_190931_a || stackSize <= 0; }

    public int func_190916_E() { return func_190926_b() ? 0 : stackSize; }

    public void func_190918_g(int quantity) { stackSize -= quantity; }

    public int func_77952_i() { return itemDamage; }

    public int func_77960_j() { return itemDamage; }

    public boolean func_77942_o() { return stackTagCompound != null; }

    public NBTTagCompound func_77978_p() { return stackTagCompound; }

    public void func_77982_d(NBTTagCompound nbt) { stackTagCompound = nbt; }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, stackSize, itemDamage);
        if (stackTagCompound != null) copy.stackTagCompound = stackTagCompound.func_74737_b();
        return copy;
    }

    /**
     * A custom name in the stack's display tag is ignored here, unlike Minecraft, which shows it
     * first.
     */
    public String func_82833_r() { return I18n.func_135052_a(func_77973_b().func_77667_c(this) + ".name"); }

    public static boolean func_179545_c(ItemStack a, ItemStack b) {
        return a == b || !a.func_190926_b() && !b.func_190926_b() && a.item == b.item && a.itemDamage == b.itemDamage;
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        // An empty and a non-empty stack with no tags count as equal here, unlike Minecraft, which
        // answers false when only one is empty and also compares capabilities.
        return a.stackTagCompound == null ? b.stackTagCompound == null : a.stackTagCompound.equals(b.stackTagCompound);
    }

    @Override
    public String toString() {
        return func_190916_E() + "x" + func_77973_b().getRegistryName() + "@" + itemDamage + (stackTagCompound == null ? "" : stackTagCompound.toString());
    }
}
