// Stand-in for Minecraft's AbstractCommandBlockScreen: the command field.
package net.minecraft;

public abstract class class_463 extends class_437 {
    public final class_342 field_2751 = new class_342();
}
