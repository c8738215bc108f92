// Stand-in for Minecraft's TranslatableTextContent: a key, and a fallback text whose %s the argument fills.
package net.minecraft;

public record class_2588(String field_11876, String fallback, String arg) implements class_2561 {
    private class_5348 getArgument(int index) { return class_2561.method_43470(arg); }

    @Override
    public String getString() { return String.format(fallback, getArgument(0).getString()); }
}
