// Stand-in for Forge's ModifiableBiomeInfo (host): only what allayplus calls.
package net.minecraftforge.common.world;

import net.minecraft.world.level.biome.MobSpawnSettings;

public class ModifiableBiomeInfo {
    public static class BiomeInfo {
        /** What the biome modifiers change: here, its spawns. */
        public static class Builder {
            /**
             * This builder holds only spawns; Forge's also holds climate, effects and generation.
             */
            private final MobSpawnSettings.Builder spawns = new MobSpawnSettings.Builder();

            public MobSpawnSettings.Builder getMobSpawnSettings() {
                return spawns;
            }
        }
    }
}
