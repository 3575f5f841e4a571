// Stand-in for Minecraft's MinecraftServer (host): only what allayplus calls.
package net.minecraft.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.Resource;
import io.github.classgraph.ScanResult;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ModifiableBiomeInfo;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The server: its world, and the biomes that the data names, each with the spawns that the biome
 * modifiers give it. A biome exists for each id that a biome tag names.
 */
public class MinecraftServer {
    private static final Pattern BIOME_TAG = Pattern.compile("data/([^/]+)/tags/worldgen/biome/(.+)\\.json");
    private static final Pattern BIOME_MODIFIER = Pattern.compile("data/[^/]+/forge/biome_modifier/.+\\.json");
    private final ServerLevel level;
    private final Map<ResourceLocation, Biome> biomes = new LinkedHashMap<>();

    private MinecraftServer(long seed) {
        this.level = new ServerLevel(seed);
    }

    /** Makes the world, posts ServerStartingEvent and reads the biome data. */
    public static MinecraftServer start(long seed) {
        MinecraftServer server = new MinecraftServer(seed);
        // Listeners of ServerStartingEvent run before any biome modifier here; Forge applies biome
        // modifiers earlier, while the server is about to start.
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
        server.readBiomes();
        return server;
    }

    public ServerLevel level() {
        return level;
    }

    @Nullable
    public Biome biome(ResourceLocation id) {
        return biomes.get(id);
    }

    private void readBiomes() {
        Map<TagKey<Biome>, List<String>> tags = new LinkedHashMap<>();
        List<BiomeModifier> modifiers = new ArrayList<>();
        try (ScanResult scan = new ClassGraph().acceptPaths("data").scan()) {
            for (Resource resource : scan.getResourcesMatchingPattern(BIOME_TAG)) {
                Matcher name = BIOME_TAG.matcher(resource.getPath());
                name.matches();
                List<String> values = new ArrayList<>();
                read(resource).getAsJsonObject().getAsJsonArray("values").forEach(value -> values.add(value.getAsString()));
                // A second file with the same tag id replaces the first here, where Minecraft
                // merges the values of every data pack unless replace is set.
                tags.put(biomeTag(name.group(1) + ":" + name.group(2)), values);
            }
            for (Resource resource : scan.getResourcesMatchingPattern(BIOME_MODIFIER)) {
                JsonObject json = read(resource).getAsJsonObject();
                String type = json.get("type").getAsString();
                Codec<? extends BiomeModifier> codec = ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS.getValue(new ResourceLocation(type));
                if (codec == null) {
                    throw new IllegalStateException("Unknown biome modifier type " + type + " in " + resource.getPath());
                }
                modifiers.add(codec.decode(json));
            }
        }
        Map<ResourceLocation, Set<TagKey<Biome>>> named = new LinkedHashMap<>();
        for (TagKey<Biome> tag : tags.keySet()) {
            for (String id : members(tag, tags)) {
                named.computeIfAbsent(new ResourceLocation(id), key -> new LinkedHashSet<>()).add(tag);
            }
        }
        named.forEach((id, inTags) -> {
            Holder<Biome> holder = new Holder<>(id, inTags);
            ModifiableBiomeInfo.BiomeInfo.Builder builder = new ModifiableBiomeInfo.BiomeInfo.Builder();
            for (BiomeModifier.Phase phase : BiomeModifier.Phase.values()) {
                for (BiomeModifier modifier : modifiers) {
                    modifier.modify(holder, phase, builder);
                }
            }
            biomes.put(id, new Biome(builder.getMobSpawnSettings().build()));
        });
    }

    /** The biome ids in the tag, and in the tags that it names. */
    private static Set<String> members(TagKey<Biome> tag, Map<TagKey<Biome>, List<String>> tags) {
        Set<String> ids = new LinkedHashSet<>();
        // A referenced tag that no file defines adds nothing here, where Minecraft refuses to load
        // a tag with a missing required entry.
        for (String value : tags.getOrDefault(tag, List.of())) {
            if (value.startsWith("#")) {
                ids.addAll(members(biomeTag(value.substring(1)), tags));
            } else {
                ids.add(value);
            }
        }
        return ids;
    }

    private static TagKey<Biome> biomeTag(String id) {
        return TagKey.m_203882_(Registry.f_122885_, new ResourceLocation(id));
    }

    private static JsonElement read(Resource resource) {
        try {
            return JsonParser.parseString(resource.getContentAsString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
