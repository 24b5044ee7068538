// Stand-in for FML 1.7.10's @Mod.
package cpw.mods.fml.common;

public @interface Mod {
    String modid();

    String acceptableRemoteVersions();

    @interface Instance { }

    @interface EventHandler { }
}
