// Stand-in for Minecraft's MinecraftClient: its state, and one game tick at a time.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public class_638 field_1687;
    public class_239 field_1765;
    public class_437 field_1755;
    public final class_309 field_1774 = new class_309();
    private final class_1041 window = new class_1041();

    public static class_310 method_1551() { return INSTANCE; }

    public class_1041 method_22683() { return window; }

    /** Holds the keys and presses their bindings for one tick, then lets all keys go. */
    public void pressKeys(int... keys) {
        for (int key : keys) {
            class_3675.HELD.add(key);
            class_304 binding = class_304.BY_CODE.get(key);
            if (binding != null) {
                binding.presses++;
            }
        }
        // Runs only the end-tick listeners, none of the game's tick.
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(this));
        class_3675.HELD.clear();
    }
}
