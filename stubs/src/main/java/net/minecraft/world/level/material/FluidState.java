// Stand-in for Minecraft's FluidState (host): only what allayplus calls.
package net.minecraft.world.level.material;

import javax.annotation.Nullable;

import net.minecraft.tags.TagKey;

public record FluidState(@Nullable TagKey<Fluid> tag) {
    public boolean m_205070_(TagKey<Fluid> other) {
        return other.equals(tag);
    }
}
