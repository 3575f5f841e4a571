// Stand-in for Forge's BlockSnapshot (host): only what allayplus calls.
package net.minecraftforge.common.util;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public record BlockSnapshot(ResourceKey<Level> dimension, Level level, BlockPos pos) {
    public static BlockSnapshot create(ResourceKey<Level> dimension, Level level, BlockPos pos) {
        // Unlike Forge's snapshot, this one keeps no block state.
        return new BlockSnapshot(dimension, level, pos.immutable());
    }
}
