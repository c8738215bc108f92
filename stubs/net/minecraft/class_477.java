// Stand-in for Minecraft's CommandBlockScreen: shows the block's command; it has no widgets.
package net.minecraft;

public class class_477 extends class_463 {
    public class_477(String command) {
        field_2751.method_1852(command);
        enableControls(true);
    }

    private void enableControls(boolean enabled) {}
}
