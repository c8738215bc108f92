// Stand-in for Minecraft's TypedActionResult: the value an action hands back; method_22430 passes.
package net.minecraft;

public record class_1271<T>(T value) {
    public static <T> class_1271<T> method_22430(T value) { return new class_1271<>(value); }
}
