// Stand-in for Forge 1.7.10's PlayerEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Unlike Forge's PlayerEvent, which extends LivingEvent, this one extends no event class.
 */
public class PlayerEvent {
    public EntityPlayer entityPlayer;

    public static class Clone extends PlayerEvent {
        public EntityPlayer original;

        public Clone(EntityPlayer newPlayer, EntityPlayer oldPlayer) {
            entityPlayer = newPlayer;
            original = oldPlayer;
        }
    }
}
