// Stand-in for Minecraft's Biome (host): only what allayplus calls.
package net.minecraft.world.level.biome;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;

import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class Biome {
    /** Reads "#ns:tag", "ns:id", or a list of them. */
    public static final Codec<HolderSet<Biome>> f_47432_ = json -> {
        Set<ResourceLocation> ids = new LinkedHashSet<>();
        Set<TagKey<Biome>> tags = new LinkedHashSet<>();
        Iterable<JsonElement> names = json.isJsonArray() ? json.getAsJsonArray() : List.of(json);
        for (JsonElement name : names) {
            String id = name.getAsString();
            // Tags may sit inside a list here; Minecraft takes a tag only as a lone string, and a
            // list holds only element ids.
            if (id.startsWith("#")) {
                tags.add(TagKey.m_203882_(Registry.f_122885_, new ResourceLocation(id.substring(1))));
            } else {
                ids.add(new ResourceLocation(id));
            }
        }
        return new HolderSet<>(ids, tags);
    };
    private final MobSpawnSettings spawns;

    public Biome(MobSpawnSettings spawns) {
        this.spawns = spawns;
    }

    public MobSpawnSettings spawns() {
        return spawns;
    }
}
