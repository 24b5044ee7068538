// Stand-in for Minecraft 1.7.10's InventoryPlayer.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public ItemStack[] field_70462_a = new ItemStack[36];
    public ItemStack[] field_70460_b = new ItemStack[4];
    public EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer player) { field_70458_d = player; }

    public void dropAllItems() {
        for (ItemStack[] slots : new ItemStack[][] {field_70462_a, field_70460_b}) {
            for (int i = 0; i < slots.length; i++) {
                if (slots[i] != null) field_70458_d.func_146097_a(slots[i], true, false);
                slots[i] = null;
            }
        }
    }
}
