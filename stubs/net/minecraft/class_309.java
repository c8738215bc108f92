// Stand-in for Minecraft's Keyboard: holds the clipboard.
package net.minecraft;

public class class_309 {
    /**
     * Kept in memory; Minecraft uses the system clipboard.
     */
    private String clipboard = "";

    public void method_1455(String text) { clipboard = text; }

    public String method_1460() { return clipboard; }
}
