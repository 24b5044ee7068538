// Stand-in for LaunchWrapper's Launch: its class loader, and the blackboard of Mixin.
package net.minecraft.launchwrapper;

import java.util.*;

public class Launch {
    public static LaunchClassLoader classLoader;
    public static Map<String, Object> blackboard = new HashMap<>();
}
