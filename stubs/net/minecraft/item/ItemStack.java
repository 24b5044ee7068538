// Stand-in for Minecraft 1.7.10's ItemStack.
package net.minecraft.item;

public class ItemStack {
    public int field_77994_a;

    public ItemStack(int size) { field_77994_a = size; }
}
