/*
 * Injects at the head of EntityPlayer.getExperiencePoints and, in modes 0 and 4, sets a return
 * value of 0, which cancels the original body. Mode 4 first zeroes field_71106_cc and
 * field_71068_ca, the two fields the clone handler copies in mode 0.
 */
package club.quaneza.kin.mixin;

import club.quaneza.kin.Config;

import net.minecraft.entity.player.EntityPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(EntityPlayer.class)
public class EntityPlayerMixin {
    @Inject(method = "getExperiencePoints", at = @At("HEAD"), cancellable = true)
    public void getDropExp(EntityPlayer attackingPlayer, CallbackInfoReturnable<Integer> cir) {
        if (Config.keepingMode == 0) {
            cir.setReturnValue(0);
        }

        if (Config.keepingMode == 4) {
            // The cast through Object is the usual Mixin way to reach the target instance, since
            // the class is merged into EntityPlayer at runtime.
            EntityPlayer thiz = (EntityPlayer) (Object) this;
            thiz.field_71106_cc = 0;
            thiz.field_71068_ca = 0;
            cir.setReturnValue(0);
        }
    }
}
