// Stand-in for Minecraft's Registry (host): only what allayplus calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

public abstract class Registry<T> {
    public static final ResourceKey<Registry<Biome>> f_122885_ = key("worldgen/biome");
    public static final ResourceKey<Registry<Block>> BLOCK_REGISTRY = key("block");
    public static final ResourceKey<Registry<Fluid>> FLUID_REGISTRY = key("fluid");

    private static <T> ResourceKey<Registry<T>> key(String name) {
        return new ResourceKey<>(new ResourceLocation("root"), new ResourceLocation(name));
    }
}
