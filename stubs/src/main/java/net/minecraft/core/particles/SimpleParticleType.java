// Stand-in for Minecraft's SimpleParticleType (host): only what allayplus calls.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public record SimpleParticleType(ResourceLocation id) {
    @Override
    public String toString() {
        return id.toString();
    }
}
