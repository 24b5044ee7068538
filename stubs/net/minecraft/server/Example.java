// Stand-in for the game: loads the mod, kills a player and respawns it.
package net.minecraft.server;

import club.quaneza.kin.Config;
import club.quaneza.kin.ModMain;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class Example {
    static { ModMain.INSTANCE = new ModMain(); }

    public static void main(String[] args) throws Exception { System.out.print(start(args)); }

    // Args: stacks slot:count (36-39 armour), then the level
    public static String start(String... args) throws Exception {
        ModMain.INSTANCE.preInit(new FMLPreInitializationEvent());
        EntityPlayer player = new EntityPlayer(), respawned = new EntityPlayer();
        InventoryPlayer inventory = player.field_71071_by;
        for (int i = 0; i < args.length - 1; i++) {
            String[] pair = args[i].split(":");
            int slot = Integer.parseInt(pair[0]);
            (slot < 36 ? inventory.field_70462_a : inventory.field_70460_b)[slot % 36] = new ItemStack(Integer.parseInt(pair[1]));
        }
        player.field_71068_ca = Integer.parseInt(args[args.length - 1]);
        inventory.dropAllItems();
        int experience = player.getExperiencePoints(null);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player));
        String text = "keepingMode=" + Config.keepingMode + ", dropArmors=" + Config.dropArmors
                + "\nexperience dropped: " + experience + ", level left: " + player.field_71068_ca
                + ", level on respawn: " + respawned.field_71068_ca + "\ndropped:";
        for (ItemStack stack : player.dropped) text += " " + stack.field_77994_a;
        text += "\nkept:";
        inventory = respawned.field_71071_by;
        for (int slot = 0; slot < 40; slot++) {
            ItemStack stack = (slot < 36 ? inventory.field_70462_a : inventory.field_70460_b)[slot % 36];
            if (stack != null) text += " " + slot + ":" + stack.field_77994_a;
        }
        return text + "\n";
    }
}
