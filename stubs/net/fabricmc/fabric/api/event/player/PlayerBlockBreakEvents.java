// Stand-in for Fabric API's PlayerBlockBreakEvents.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public class PlayerBlockBreakEvents {
    public static final Event<Before> BEFORE = new Event<>();

    public interface Before {
        boolean beforeBlockBreak(class_638 world, class_746 player, class_2338 pos, class_2680 state, Object blockEntity);
    }
}
