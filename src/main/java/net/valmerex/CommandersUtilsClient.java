/*
 * Registers two key bindings, V and B. At the end of every client tick it turns their presses into
 * copied text, but only while F4 is held and the checked client fields allow it. V copies integer
 * block coordinates or an entity position to three decimals, taken from the client's field_1765
 * result. B copies the two corners in WE_LAST_POSES, which two event callbacks fill only when
 * method_7337 is true and the held item is class_1802.field_8406. FORMATTING and getClipboard are
 * public because the mixins use them.
 */
package net.valmerex;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.event.client.player.ClientPlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_124;
import net.minecraft.class_1271;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3675;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_437;
import org.lwjgl.glfw.GLFW;

public class CommandersUtilsClient implements ClientModInitializer {

    private static final String KEY_CATEGORIES_COMMANDERS_UTILS = "key.categories.commanders-utils";
    private static final class_304 KEY_COPY_LOOK_POS = new class_304(
            "key.commanders-utils.copy_look_pos",
            GLFW.GLFW_KEY_V,
            KEY_CATEGORIES_COMMANDERS_UTILS
    );
    private static final class_304 KEY_COPY_POS_SELECTOR = new class_304(
            "key.commanders-utils.copy_pos_selector",
            GLFW.GLFW_KEY_B,
            KEY_CATEGORIES_COMMANDERS_UTILS
    );

    public static final class_124 FORMATTING = class_124.field_1076;
    // [0] is set by breaking a block with the wooden axe, [1] by using it on a block
    private static final class_2338[] WE_LAST_POSES = new class_2338[2];

    @Override
    public void onInitializeClient() {
        KeyBindingHelper.registerKeyBinding(KEY_COPY_LOOK_POS);
        KeyBindingHelper.registerKeyBinding(KEY_COPY_POS_SELECTOR);
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            while (KEY_COPY_LOOK_POS.method_1436()) {
                // field_1724 must be non-null because copy sends a message and plays a sound
                // through it.
                if (client.field_1724 != null && client.field_1765 != null && client.field_1755 == null && isKeyDown(GLFW.GLFW_KEY_F4)) {
                    String text = null;
                    // A block result is used only when method_26215 is false for the block state
                    // at that position; otherwise nothing is copied for this press.
                    if (client.field_1765 instanceof class_3965 blockHitResult && !client.field_1687.method_8320(blockHitResult.method_17777()).method_26215()) {
                        text = String.format("%s %s %s", blockHitResult.method_17777().method_10263(), blockHitResult.method_17777().method_10264(), blockHitResult.method_17777().method_10260());
                    } else if (client.field_1765 instanceof class_3966 entityHitResult) {
                        // Locale.ROOT keeps the decimal separator a dot whatever the default
                        // locale, and the pattern always gives three decimals, e.g. 12.5 becomes
                        // "12.500".
                        DecimalFormat df = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.ROOT));
                        text = String.format("%s %s %s", df.format(entityHitResult.method_17782().method_23317()), df.format(entityHitResult.method_17782().method_23318()), df.format(entityHitResult.method_17782().method_23321()));
                    }
                    if (text != null) {
                        copy(client, text);
                    }
                }
            }
            while (KEY_COPY_POS_SELECTOR.method_1436()) {
                if (client.field_1724 != null && client.field_1755 == null && isKeyDown(GLFW.GLFW_KEY_F4)) {
                    String text = null;
                    if (WE_LAST_POSES[0] != null && WE_LAST_POSES[1] != null) {
                        // With method_25442 true the second corner is written as an offset from
                        // the first. For corners (10,64,-5) and (14,60,-2) this gives
                        // "@a[x=10,y=64,z=-5,dx=4,dy=-4,dz=3]".
                        if (class_437.method_25442()) {
                            text = String.format(
                                    "@a[x=%s,y=%s,z=%s,dx=%s,dy=%s,dz=%s]",
                                    WE_LAST_POSES[0].method_10263(),
                                    WE_LAST_POSES[0].method_10264(),
                                    WE_LAST_POSES[0].method_10260(),
                                    WE_LAST_POSES[1].method_10263() - WE_LAST_POSES[0].method_10263(),
                                    WE_LAST_POSES[1].method_10264() - WE_LAST_POSES[0].method_10264(),
                                    WE_LAST_POSES[1].method_10260() - WE_LAST_POSES[0].method_10260()
                            );
                        } else {
                            // Otherwise both corners are copied as absolute coordinates, e.g. "10
                            // 64 -5 14 60 -2".
                            text = String.format(
                                    "%s %s %s %s %s %s",
                                    WE_LAST_POSES[0].method_10263(),
                                    WE_LAST_POSES[0].method_10264(),
                                    WE_LAST_POSES[0].method_10260(),
                                    WE_LAST_POSES[1].method_10263(),
                                    WE_LAST_POSES[1].method_10264(),
                                    WE_LAST_POSES[1].method_10260()
                            );
                        }
                        if (text != null) {
                            copy(client, text);
                        }
                    } else {
                        client.field_1724.method_43496(class_2561.method_43470("Please select 2 positions with wooden axe"));
                        client.field_1724.method_5783(class_3417.field_15015.comp_349(), 1f, 2f);
                        // Leaving the loop here means any further presses of this binding in the
                        // same tick are not handled, so the warning and sound play once.
                        break;
                    }
                }
            }
        });
        UseItemCallback.EVENT.register((player, world, hand) -> {
            if (player.method_7337() && player.method_5998(hand).method_7909() == class_1802.field_8406) {
                // UseItemCallback gives no position, so the target comes from the client's current
                // field_1765 result; a result that is not a block result leaves the second corner
                // unchanged.
                class_239 hitResult = class_310.method_1551().field_1765;
                if (hitResult instanceof class_3965 blockHitResult) {
                    WE_LAST_POSES[1] = blockHitResult.method_17777();
                }
            }
            // The same result is built from the held stack whether or not a corner was recorded.
            return class_1271.method_22430(player.method_5998(hand));
        });
        ClientPlayerBlockBreakEvents.AFTER.register((world, player, pos, state) -> {
            // Breaking a block with the creative wooden axe sets the first corner, on the client.
            if (player.method_7337() && player.method_5998(player.method_6058()).method_7909() == class_1802.field_8406) {
                WE_LAST_POSES[0] = pos;
            }
        });
    }

    /**
     * Callers must have checked field_1724 for null. The chat line puts the FORMATTING code before
     * the text, so only the copied value is styled.
     */
    private static void copy(class_310 client, String text) {
        client.field_1774.method_1455(text);
        client.field_1724.method_43496(class_2561.method_43470(String.format("Copied %s%s", FORMATTING, text)));
        client.field_1724.method_5783(class_3417.field_15015.comp_349(), 1f, 2f);
    }

    /**
     * Takes a GLFW key code and reads its state against the window handle returned by method_4490.
     */
    public static boolean isKeyDown(int key) {
        return class_3675.method_15987(class_310.method_1551().method_22683().method_4490(), key);
    }

    public static String getClipboard() {
        // Can return null or an empty string, which the command-block mixin checks for.
        return class_310.method_1551().field_1774.method_1460();
    }
}
