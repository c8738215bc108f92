/*
 * Runs after enableControls in class_477 and pre-fills the empty field_2751 with the clipboard,
 * but only when the clipboard holds a slash-prefixed command.
 */
package net.valmerex.mixin;

import net.valmerex.CommandersUtilsClient;
import net.minecraft.class_463;
import net.minecraft.class_477;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_477.class)
public abstract class AbstractCommandBlockEditScreenMixin extends class_463 {

    @Inject(method = "enableControls", at = @At("TAIL"))
    protected void autoPaste(CallbackInfo ci) {
        // Only an empty field is filled, so an existing command is never overwritten.
        if (field_2751.method_1882().isEmpty()) {
            String clipboard = CommandersUtilsClient.getClipboard();
            if (clipboard != null && !clipboard.isEmpty() && clipboard.startsWith("/")) {
                field_2751.method_1852(clipboard);
            }
        }
    }
}
