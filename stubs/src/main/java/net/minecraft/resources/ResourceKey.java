// Stand-in for Minecraft's ResourceKey (host): only what allayplus calls.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
}
