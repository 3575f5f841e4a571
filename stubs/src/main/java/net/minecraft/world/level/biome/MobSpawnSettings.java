// Stand-in for Minecraft's MobSpawnSettings (host): only what allayplus calls.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.ForgeRegistries;

public class MobSpawnSettings {
    private final Map<MobCategory, List<SpawnerData>> spawners;

    private MobSpawnSettings(Map<MobCategory, List<SpawnerData>> spawners) {
        this.spawners = spawners;
    }

    public List<SpawnerData> spawners(MobCategory category) {
        return spawners.getOrDefault(category, List.of());
    }

    public static class SpawnerData {
        /** Reads {"type", "weight", "minCount", "maxCount"}. */
        public static final Codec<SpawnerData> f_48403_ = json -> {
            JsonObject object = json.getAsJsonObject();
            ResourceLocation id = new ResourceLocation(object.get("type").getAsString());
            EntityType<?> type = ForgeRegistries.ENTITIES.getValue(id);
            if (type == null) {
                throw new IllegalArgumentException("Unknown entity type " + id);
            }
            return new SpawnerData(type, object.get("weight").getAsInt(), object.get("minCount").getAsInt(), object.get("maxCount").getAsInt());
        };
        public final EntityType<?> f_48404_;
        public final int f_48405_;
        public final int f_48406_;
        private final int weight;

        public SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
            // The type is kept as given, while Minecraft swaps any type of the MISC category for
            // the pig.
            this.f_48404_ = type;
            this.weight = weight;
            this.f_48405_ = minCount;
            this.f_48406_ = maxCount;
        }

        /**
         * A plain int here, while Minecraft returns a Weight object.
         */
        public int m_142631_() {
            return weight;
        }
    }

    public static class Builder {
        private final Map<MobCategory, List<SpawnerData>> spawners = new EnumMap<>(MobCategory.class);

        public Builder m_48376_(MobCategory category, SpawnerData data) {
            spawners.computeIfAbsent(category, c -> new ArrayList<>()).add(data);
            return this;
        }

        public MobSpawnSettings build() {
            return new MobSpawnSettings(spawners);
        }
    }
}
