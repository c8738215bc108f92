// Stand-in for Minecraft's StringVisitable: a piece of text.
package net.minecraft;

public interface class_5348 {
    String getString();

    /** A styled text: the style's colour code, then the text. */
    static class_5348 method_29431(String text, class_2583 style) {
        // Minecraft's getString drops styles; this stub prepends the colour code.
        return () -> (style.color() == null ? "" : style.color().toString()) + text;
    }
}
