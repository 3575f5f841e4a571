// Stand-in for Minecraft's Attribute (host): only what allayplus calls.
package net.minecraft.world.entity.ai.attributes;

/**
 * Equal by id here; Minecraft's attributes compare as objects and have defaults.
 */
public record Attribute(String id) {
}
