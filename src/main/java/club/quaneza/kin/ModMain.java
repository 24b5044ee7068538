/*
 * Applies the keep/drop policy in Config.keepingMode across death and respawn.
 * InventoryPlayerMixin calls the drop helpers here when the dying player's inventory would be
 * emptied. The PlayerEvent.Clone handler then copies the kept slot ranges from the old player's
 * field_71071_by into the new one. Per mode, the copied ranges are the complement of the dropped
 * ones. preInit loads Config before registering the handler, so the first clone already sees the
 * configured values.
 */
package club.quaneza.kin;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Arrays;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

/**
 * An acceptableRemoteVersions of "*" lets FML accept a remote side with any version of this mod,
 * including none.
 */
@Mod(modid = "keepinventorynext", acceptableRemoteVersions = "*")
public class ModMain {
    @Mod.Instance
    public static ModMain INSTANCE;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        Config.init();

        MinecraftForge.EVENT_BUS.register(INSTANCE);
    }

    @SubscribeEvent
    public void clonePlayerEvent(PlayerEvent.Clone event) {
        InventoryPlayer old = event.original.field_71071_by;
        InventoryPlayer player = event.entityPlayer.field_71071_by;

        // Mode 0 copies all 36 entries plus field_71068_ca and field_71106_cc. Mode 1 keeps
        // entries 0–8 and mode 2 keeps entries 9–35, the ranges the mixin did not drop. Modes 3
        // and 4, and any other value, copy nothing here.
        switch (Config.keepingMode) {
            case 0: {
                copyAll(old, player);
                event.entityPlayer.field_71068_ca = event.original.field_71068_ca;
                event.entityPlayer.field_71106_cc = event.original.field_71106_cc;
                break;
            }

            case 1: {
                copyToolbar(old, player);
                break;
            }

            case 2: {
                copyBackpack(old, player);
                break;
            }

            default: break;
        }

        // Armor is copied only when it was neither dropped (dropArmors) nor nulled by mode 4's
        // removeAll. For example, mode 3 with dropArmors false drops all of field_70462_a but
        // carries over all four field_70460_b entries.
        if (Config.keepingMode != 4 && !Config.dropArmors) copyArmor(old, player);
    }

    public static void copyToolbar(InventoryPlayer oldPlayer, InventoryPlayer newPlayer) {
        System.arraycopy(oldPlayer.field_70462_a, 0, newPlayer.field_70462_a, 0, 9);
    }

    public static void copyBackpack(InventoryPlayer oldPlayer, InventoryPlayer newPlayer) {
        System.arraycopy(oldPlayer.field_70462_a, 9, newPlayer.field_70462_a, 9, 27);
    }

    public static void copyAll(InventoryPlayer oldPlayer, InventoryPlayer newPlayer) {
        // The fixed count of 36 requires both field_70462_a arrays to hold at least 36 entries, or
        // arraycopy throws ArrayIndexOutOfBoundsException.
        System.arraycopy(oldPlayer.field_70462_a, 0, newPlayer.field_70462_a, 0, 36);
    }

    public static void copyArmor(InventoryPlayer oldPlayer, InventoryPlayer newPlayer) {
        System.arraycopy(oldPlayer.field_70460_b, 0, newPlayer.field_70460_b, 0, 4);
    }

    public static void dropToolbar(InventoryPlayer p) {
        ItemStack item;

        for (int i = 0; i < 9; i++) {
            item = p.field_70462_a[i];

            // Entries that are null or have a field_77994_a of 0 are left in place. Every other
            // stack is passed to field_70458_d.func_146097_a and its slot is nulled, so the array
            // no longer refers to it.
            if (item != null && item.field_77994_a != 0)  {
                p.field_70458_d.func_146097_a(item, true, false);
                p.field_70462_a[i] = null;
            }
        }
    }

    public static void dropBackpack(InventoryPlayer p) {
        ItemStack item;

        // The loop runs to the array's length instead of a fixed bound. Every entry from index 9
        // up is handled, while copyBackpack copies only indices 9 to 35.
        for (int i = 9; i < p.field_70462_a.length; i++) {
            item = p.field_70462_a[i];

            if (item != null && item.field_77994_a != 0)  {
                p.field_70458_d.func_146097_a(item, true, false);
                p.field_70462_a[i] = null;
            }
        }
    }

    public static void dropAll(InventoryPlayer p) {
        ItemStack item;

        for (int i = 0; i < p.field_70462_a.length; i++) {
            item = p.field_70462_a[i];

            if (item != null && item.field_77994_a != 0)  {
                p.field_70458_d.func_146097_a(item, true, false);
                p.field_70462_a[i] = null;
            }
        }
    }

    public static void removeAll(InventoryPlayer p) {
        // Nulls every entry of both arrays without passing any stack to func_146097_a. In mode 4,
        // nothing is dropped and nothing remains for the clone handler.
        Arrays.fill(p.field_70462_a, null);
        Arrays.fill(p.field_70460_b, null);
    }

    public static void dropArmors(InventoryPlayer p) {
        ItemStack item;

        for (int i = 0; i < 4; i++) {
            item = p.field_70460_b[i];

            if (item != null && item.field_77994_a != 0)  {
                p.field_70458_d.func_146097_a(item, true, false);
                p.field_70460_b[i] = null;
            }
        }
    }
}
