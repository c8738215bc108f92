// Stand-in for Fabric API's ClientPlayerBlockBreakEvents.
package net.fabricmc.fabric.api.event.client.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public class ClientPlayerBlockBreakEvents {
    public static final Event<After> AFTER = new Event<>();

    public interface After {
        void afterBlockBreak(class_638 world, class_746 player, class_2338 pos, class_2680 state);
    }
}
