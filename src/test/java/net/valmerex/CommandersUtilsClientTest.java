/*
 * Checks the mod's client features end to end: the mod is launched once, then each test sets what
 * the crosshair targets, the held item or the clipboard, presses keys and reads back the
 * clipboard, chat or command field. A press runs one end-of-tick pass, so key bindings fire inside
 * press. CLIENT is one shared static client, while JUnit builds a new instance for each test, so
 * player and world, and with them chat and blocks, start fresh; the clipboard and default locale
 * carry over.
 */
package net.valmerex;

import static org.junit.Assert.assertEquals;
import static org.lwjgl.glfw.GLFW.*;

import java.util.*;
import net.fabricmc.fabric.api.event.client.player.ClientPlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import org.junit.BeforeClass;
import org.junit.Test;

public class CommandersUtilsClientTest {
    private static final class_310 CLIENT = class_310.method_1551();
    private final class_746 player = CLIENT.field_1724 = new class_746();
    private final class_638 world = CLIENT.field_1687 = new class_638();

    @BeforeClass
    public static void launch() throws Exception {
        Knot.launch();
    }

    private String press(int... keys) {
        CLIENT.pressKeys(keys);
        return CLIENT.field_1774.method_1460();
    }

    @Test
    public void copiesLookedAtBlockOrEntity() {
        // Empties the clipboard so that a press which copies nothing leaves "" to check against.
        CLIENT.field_1774.method_1455("");
        world.blocks.put(new class_2338(10, 64, 5), new class_2680(false));
        CLIENT.field_1765 = new class_3965(new class_2338(10, 65, 5));
        // Nothing was put at y 65, so the world reports air there and nothing is copied.
        assertEquals("", press(GLFW_KEY_F4, GLFW_KEY_V));
        CLIENT.field_1765 = new class_3965(new class_2338(10, 64, 5));
        assertEquals("10 64 5", press(GLFW_KEY_F4, GLFW_KEY_V));
        assertEquals(List.of("Copied §d10 64 5"), player.chat);
        CLIENT.field_1765 = new class_3966(new class_1297(12.5, 64, -3.25));
        // The default locale now uses a decimal comma, yet the expected text keeps dots and three
        // places, e.g. 12.5 gives 12.500.
        Locale.setDefault(Locale.GERMANY);
        assertEquals("12.500 64.000 -3.250", press(GLFW_KEY_F4, GLFW_KEY_V));
    }

    @Test
    public void copiesWoodenAxeSelection() {
        // No corners are marked yet, so the mod only answers in chat.
        CLIENT.pressKeys(GLFW_KEY_F4, GLFW_KEY_B);
        assertEquals(List.of("Please select 2 positions with wooden axe"), player.chat);
        player.creative = true;
        player.mainHand = new class_1799(class_1802.field_8406);
        // Breaking a block in creative with the wooden axe marks the first corner, 10 64 5.
        ClientPlayerBlockBreakEvents.AFTER.listeners.get(0).afterBlockBreak(world, player, new class_2338(10, 64, 5), null);
        CLIENT.field_1765 = new class_3965(new class_2338(12, 60, 9));
        // Using the axe while aiming at 12 60 9 marks the second corner.
        UseItemCallback.EVENT.listeners.get(0).interact(player, world, class_1268.field_5808);
        assertEquals("10 64 5 12 60 9", press(GLFW_KEY_F4, GLFW_KEY_B));
        // With shift the selection becomes a selector from the first corner: dx 12-10=2, dy
        // 60-64=-4, dz 9-5=4.
        assertEquals("@a[x=10,y=64,z=5,dx=2,dy=-4,dz=4]", press(GLFW_KEY_F4, GLFW_KEY_B, GLFW_KEY_LEFT_SHIFT));
    }

    @Test
    public void pastesSlashCommandIntoEmptyCommandBlockOnly() {
        CLIENT.field_1774.method_1455("/say hi");
        assertEquals("/say hi", new class_477("").field_2751.method_1882());
        // A screen that already holds a command keeps it.
        assertEquals("/tp @s", new class_477("/tp @s").field_2751.method_1882());
        CLIENT.field_1774.method_1455("say hi");
        // Clipboard text without a leading slash is not pasted.
        assertEquals("", new class_477("").field_2751.method_1882());
    }

    @Test
    public void shortensCommandSetMessage() {
        String command = "/give @s minecraft:diamond_block 64";
        // Under this key the long command loses its trailing " 64", gains "..." and the §d colour;
        // any other key keeps the full text.
        assertEquals("Set: §d/give @s minecraft:diamond_block...", new class_2588("advMode.setCommand.success", "Set: %s", command).getString());
        assertEquals("Set: " + command, new class_2588("advMode.other", "Set: %s", command).getString());
    }
}
