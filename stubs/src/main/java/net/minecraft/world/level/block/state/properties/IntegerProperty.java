// Stand-in for Minecraft's IntegerProperty (host): only what allayplus calls.
package net.minecraft.world.level.block.state.properties;

public record IntegerProperty(String name) {
}
