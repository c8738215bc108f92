// Stand-in for Minecraft's Items: the wooden axe.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8406 = new class_1792();
}
