// Stand-in for Minecraft's TextFieldWidget.
package net.minecraft;

public class class_342 {
    private String text = "";

    public String method_1882() { return text; }

    /**
     * Stores any text as given; Minecraft's field keeps text only if its filter accepts it and
     * cuts it to the maximum length.
     */
    public void method_1852(String text) { this.text = text; }
}
