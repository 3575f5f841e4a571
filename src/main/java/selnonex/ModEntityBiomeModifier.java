/*
 * Adds one configured mob spawn entry to each biome in a chosen biome set, and does so during
 * Forge's ADD phase of biome modification only. The record holds the biome set and a template
 * spawn entry, and codec() points Forge at the codec registered in SpawnConfig for this modifier
 * type.
 */
package selnonex;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ModifiableBiomeInfo;

/**
 * 模组的群系修改器：在匹配的群系中添加生物生成
 */
public record ModEntityBiomeModifier(HolderSet<Biome> biomes, MobSpawnSettings.SpawnerData spawnerData) implements BiomeModifier {
    @Override
    public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
        // Checking the phase first keeps the entry from being added again in the other
        // modification phases, which would stack duplicate spawn entries.
        if(phase == Phase.ADD && biomes.m_203333_(biome)) {
            // A new SpawnerData is built from the template's entity type, weight and two count
            // fields and filed under the category that the entity type reports, so each matching
            // biome gets its own entry.
            builder.getMobSpawnSettings().m_48376_(
                    spawnerData.f_48404_.m_20674_(),
                    new MobSpawnSettings.SpawnerData(
                            spawnerData.f_48404_,
                            spawnerData.m_142631_(),
                            spawnerData.f_48405_,
                            spawnerData.f_48406_
                    )
            );
        }
    }

    @Override
    public Codec<? extends BiomeModifier> codec() {
        // Forge uses this codec to read and write the modifier, so it has to be the one registered
        // for this record type in SpawnConfig.
        return SpawnConfig.ENTITY_MODIFIER.get();
    }
}
