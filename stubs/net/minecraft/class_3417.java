// Stand-in for Minecraft's SoundEvents: the sound the mod plays, by its id.
package net.minecraft;

public class class_3417 {
    public static final class_6880<String> field_15015 = new class_6880<>("block.note_block.pling");
}
