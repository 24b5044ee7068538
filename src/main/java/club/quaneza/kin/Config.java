/*
 * Reads two settings, keepingMode and dropArmors, from a ConfigBeanV2 store into static fields
 * that ModMain and both mixins read. init must run before any death is handled, and each field's
 * initializer serves as the default passed in.
 */
package club.quaneza.kin;

import club.quaneza.pineapplepsychic.config.ConfigBeanV2;

public class Config {
    private static final ConfigBeanV2 cfg = new ConfigBeanV2("KeepingInventoryNext");

    public static int keepingMode = 0;
    public static boolean dropArmors = false;

    public static void init() {
        cfg.addNote("0-KeepAll, 1-KeepHotbar(will drop your backpack), 2-keepBackpack(will drop your hotbar), 3-KeepNothing(will drop all), 4-delete all thing in your backpack and hotbar");
        keepingMode = cfg.getInteger("keepingMode", keepingMode);

        cfg.addNote("If keepingMode not in 4, drops your armors or not. Or they will be delete anyway.");
        dropArmors = cfg.getBoolean("dropArmors", dropArmors);

        cfg.build();
    }
}
