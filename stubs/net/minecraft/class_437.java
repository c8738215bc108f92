// Stand-in for Minecraft's Screen.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_437 {
    public static boolean method_25442() {
        // Reads the held-key set directly, where Minecraft asks GLFW about the window's left and
        // right shift keys.
        return class_3675.HELD.contains(GLFW.GLFW_KEY_LEFT_SHIFT) || class_3675.HELD.contains(GLFW.GLFW_KEY_RIGHT_SHIFT);
    }
}
