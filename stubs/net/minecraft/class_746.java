// Stand-in for Minecraft's ClientPlayerEntity: game mode, held item and chat; no sound device here.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_746 {
    public boolean creative;
    public class_1799 mainHand = new class_1799(null);
    public final List<String> chat = new ArrayList<>();

    public boolean method_7337() { return creative; }

    public class_1268 method_6058() { return class_1268.field_5808; }

    public class_1799 method_5998(class_1268 hand) { return mainHand; }

    public void method_43496(class_2561 message) { chat.add(message.getString()); }

    public void method_5783(String sound, float volume, float pitch) {}
}
