// Stand-in for Minecraft 1.7.10's EntityPlayer; its world is the stacks it dropped.
package net.minecraft.entity.player;

import java.util.*;

import net.minecraft.item.ItemStack;

public class EntityPlayer {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public float field_71106_cc;
    public int field_71068_ca;
    public List<ItemStack> dropped = new ArrayList<>();

    public void func_146097_a(ItemStack stack, boolean scatter, boolean byPlayer) { dropped.add(stack); }

    public int getExperiencePoints(EntityPlayer attackingPlayer) { return Math.min(field_71068_ca * 7, 100); }
}
