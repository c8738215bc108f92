// Stand-in for Minecraft's Text.
package net.minecraft;

public interface class_2561 extends class_5348 {
    static class_2561 method_43470(String text) { return () -> text; }
}
