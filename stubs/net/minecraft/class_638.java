// Stand-in for Minecraft's ClientWorld: the blocks put in it, air elsewhere.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_638 {
    public final Map<class_2338, class_2680> blocks = new HashMap<>();

    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, new class_2680(true)); }
}
