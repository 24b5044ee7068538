/*
 * Replaces InventoryPlayer.dropAllItems: a cancellable head injection runs the drop helper for the
 * current mode from ModMain, then cancels the original. In mode 0 nothing is dropped, so ModMain's
 * clone handler can copy all 36 entries afterwards.
 */
package club.quaneza.kin.mixin;

import club.quaneza.kin.Config;
import club.quaneza.kin.ModMain;

import net.minecraft.entity.player.InventoryPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(InventoryPlayer.class)
public class InventoryPlayerMixin {
    @Inject(method = "dropAllItems", at = @At("HEAD"), cancellable = true)
    public void onDropItems(CallbackInfo ci) {
        InventoryPlayer thiz = (InventoryPlayer) (Object) this;

        switch (Config.keepingMode) {
            case 1: {
                ModMain.dropBackpack(thiz);
                break;
            }

            case 2: {
                ModMain.dropToolbar(thiz);
                break;
            }

            case 3: {
                ModMain.dropAll(thiz);
                break;
            }

            case 4: {
                ModMain.removeAll(thiz);
                break;
            }

            default: break;
        }

        // Armor is dropped here only when dropArmors is set and the mode is not 4. Otherwise the
        // clone handler copies it, except in mode 4, where removeAll has already nulled it.
        if (Config.keepingMode != 4 && Config.dropArmors) ModMain.dropArmors(thiz);

        // Skip the vanilla drop logic entirely
        ci.cancel();
    }
}
