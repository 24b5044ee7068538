// Stand-in for Forge 1.7.10's MinecraftForge and its event bus.
package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.lang.reflect.Method;
import java.util.*;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    public static class EventBus {
        private final Set<Object> listeners = new LinkedHashSet<>();

        public void register(Object target) { listeners.add(target); }

        /**
         * Unlike Forge's bus, post has no priorities or cancelling and returns nothing, not a
         * boolean.
         */
        public void post(Object event) throws ReflectiveOperationException {
            for (Object target : listeners) {
                for (Method m : target.getClass().getMethods()) {
                    if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(target, event);
                }
            }
        }
    }
}
