// Stand-in for Minecraft's HitResult: what the crosshair points at.
package net.minecraft;

public interface class_239 {}
