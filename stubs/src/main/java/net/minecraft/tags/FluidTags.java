// Stand-in for Minecraft's FluidTags (host): only what allayplus calls.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;

public class FluidTags {
    public static final TagKey<Fluid> f_13131_ = TagKey.m_203882_(Registry.FLUID_REGISTRY, new ResourceLocation("water"));
    public static final TagKey<Fluid> LAVA = TagKey.m_203882_(Registry.FLUID_REGISTRY, new ResourceLocation("lava"));
}
