/*
 * Hooks getArgument on class_2588 and, for the "advMode.setCommand.success" key only, replaces
 * each returned argument with a copy cut to 32 characters and styled with FORMATTING.
 */
package net.valmerex.mixin;

import net.valmerex.CommandersUtilsClient;
import net.minecraft.class_2583;
import net.minecraft.class_2588;
import net.minecraft.class_5348;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2588.class)
public class TranslatableContentsMixin {

    /**
     * Compared against the success key so that all other translations keep their arguments
     * unchanged.
     */
    @Shadow @Final
    private String field_11876;

    @Inject(method = "getArgument", at = @At("RETURN"), cancellable = true)
    public final void shortenArgument(int index, CallbackInfoReturnable<class_5348> cir) {
        if (field_11876.equals("advMode.setCommand.success")) {
            String arg = cir.getReturnValue().getString();
            // A 40-character argument becomes its first 32 characters plus "..." (35 in all),
            // while one of 32 or fewer keeps its text but is still restyled.
            cir.setReturnValue(class_5348.method_29431(arg.length() > 32 ? arg.substring(0, 32) + "..." : arg, class_2583.field_24360.method_10977(CommandersUtilsClient.FORMATTING)));
        }
    }

}
