// Stand-in for Minecraft's InputUtil: the keys held down.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public class class_3675 {
    public static final Set<Integer> HELD = new HashSet<>();

    public static boolean method_15987(long window, int key) { return HELD.contains(key); }
}
