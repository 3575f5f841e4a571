// Stand-in for Minecraft's EntityDimensions (host): only what allayplus calls.
package net.minecraft.world.entity;

/**
 * Holds no fixed flag, unlike Minecraft's, which records whether the size may scale.
 */
public record EntityDimensions(float width, float height) {
}
