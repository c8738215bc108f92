// Stand-in for Fabric API's UseItemCallback.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public interface UseItemCallback {
    Event<UseItemCallback> EVENT = new Event<>();

    class_1271<class_1799> interact(class_746 player, class_638 world, class_1268 hand);
}
