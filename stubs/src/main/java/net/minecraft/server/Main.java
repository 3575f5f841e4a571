// Stand-in for Minecraft's Main (host): only what allayplus calls.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import com.google.common.collect.Multiset;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.IndirectEntityDamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * The launcher: loads the mods as FML does (with --client, for the client side as well), starts
 * the server and runs its world from commands typed one a line, until "stop" or the end of input.
 */
public class Main {
    private final MinecraftServer server;

    private Main(MinecraftServer server) {
        this.server = server;
    }

    /**
     * Unlike Minecraft's server entry point, no launch options are parsed and no world is loaded
     * or saved: only --client is looked for.
     */
    public static void main(String[] args) throws IOException {
        boolean client = Arrays.asList(args).contains("--client");
        ModLoader.load(client ? Dist.CLIENT : Dist.DEDICATED_SERVER);
        Main console = new Main(MinecraftServer.start(0L));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Commands are read one a line from standard input in this launcher's own small syntax,
        // not Minecraft's command grammar; stop ends the loop with nothing saved.
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            if (line.isBlank()) {
                continue;
            }
            try {
                console.run(line.trim().split("\\s+")).forEach(System.out::println);
            } catch (RuntimeException e) {
                System.out.println("Error: " + e.getMessage());
            }
        }
    }

    private List<String> run(String[] words) {
        Level level = server.level();
        switch (words[0]) {
            case "summon" -> {
                need(words, 5, "summon <entity id> <x> <y> <z>");
                EntityType<?> type = lookup(ForgeRegistries.ENTITIES, words[1], "entity");
                Entity entity = type.m_20615_(level);
                // Coordinates are plain numbers only, with no ~ or ^ forms as in the game's summon
                // command, and yaw and pitch are always 0.
                entity.m_7678_(number(words[2]), number(words[3]), number(words[4]), 0.0F, 0.0F);
                level.m_7967_(entity);
                return List.of("Summoned " + type + " #" + entity.id());
            }
            case "setblock" -> {
                need(words, 5, "setblock <x> <y> <z> <block id>");
                Block block = lookup(ForgeRegistries.BLOCKS, words[4], "block");
                BlockPos pos = pos(words, 1);
                // The block always gets its default state; unlike the game's setblock, no
                // [property=value] part is read.
                level.m_46597_(pos, block.m_49966_());
                return List.of("Set " + block + " at " + pos);
            }
            case "difficulty" -> {
                need(words, 2, "difficulty <peaceful|easy|normal|hard>");
                Difficulty difficulty = Arrays.stream(Difficulty.values()).filter(d -> d.name().equalsIgnoreCase(words[1])).findFirst()
                        .orElseThrow(() -> new IllegalArgumentException("unknown difficulty " + words[1]));
                level.setDifficulty(difficulty);
                return List.of("Difficulty is " + difficulty.name().toLowerCase(Locale.ROOT));
            }
            case "hand" -> {
                need(words, 3, "hand <n> <item id>");
                LivingEntity entity = living(words[1]);
                entity.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(lookup(ForgeRegistries.ITEMS, words[2], "item")));
                return List.of("#" + entity.id() + " holds " + entity.mainHandItem());
            }
            case "hurt" -> {
                need(words, 3, "hurt <n> <amount> [indirect]");
                LivingEntity entity = living(words[1]);
                boolean indirect = words.length > 3 && words[3].equals("indirect");
                // The indirect source has neither projectile nor owner, so both its entity getters
                // give null, while Minecraft's arrow damage carries the arrow as its direct
                // entity.
                DamageSource source = indirect ? new IndirectEntityDamageSource("arrow", null, null) : DamageSource.f_19319_;
                boolean hurt = entity.m_6469_(source, (float) number(words[2]));
                return List.of((hurt ? "Hurt " : "Not hurt ") + describe(entity));
            }
            case "tick" -> {
                need(words, 2, "tick <count>");
                int count = integer(words[1]);
                // Each level tick runs straight after the last, with no 50-millisecond pacing as
                // the game's server loop has.
                for (int i = 0; i < count; i++) {
                    level.tick();
                }
                List<String> lines = new ArrayList<>(List.of("Ticked " + count + "; what happened:"));
                for (Multiset.Entry<String> entry : level.takeCount().entrySet()) {
                    lines.add("  " + entry.getElement() + " x" + entry.getCount());
                }
                return lines;
            }
            case "list" -> {
                return level.everyEntity().stream().map(Main::describe).toList();
            }
            case "data" -> {
                need(words, 2, "data <n>");
                Entity entity = entity(words[1]);
                CompoundTag tag = entity.save();
                Entity copy = entity.m_6095_().m_20615_(level);
                copy.load(tag);
                return List.of("#" + entity.id() + " saved " + tag, "read back into a new " + copy.m_6095_() + ": " + copy.save());
            }
            case "use" -> {
                need(words, 5, "use <item id> <x> <y> <z>");
                Item item = lookup(ForgeRegistries.ITEMS, words[1], "item");
                BlockPos pos = pos(words, 2);
                return List.of(item.useOn(level, pos) ? "Used " + item + " on " + pos : item + " does nothing on " + pos);
            }
            case "tab" -> {
                return CreativeModeTab.tabs().stream().map(tab -> "Tab " + tab.label() + ", icon " + tab.m_6976_() + ": "
                        + ForgeRegistries.ITEMS.getValues().stream().filter(item -> item.tab() == tab).map(String::valueOf).collect(Collectors.joining(", "))).toList();
            }
            case "spawn" -> {
                need(words, 5, "spawn <biome id> <x> <y> <z>");
                Biome biome = server.biome(new ResourceLocation(words[1]));
                if (biome == null) {
                    throw new IllegalArgumentException("unknown biome " + words[1]);
                }
                BlockPos pos = pos(words, 2);
                List<String> lines = new ArrayList<>();
                for (MobCategory category : MobCategory.values()) {
                    for (MobSpawnSettings.SpawnerData spawner : biome.spawns().spawners(category)) {
                        // Each spawner entry is tried once, with no weighted pick, group size or
                        // mob cap as in Minecraft's natural spawning.
                        lines.add(spawnNaturally(spawner.f_48404_, pos));
                    }
                }
                return lines.isEmpty() ? List.of("Nothing spawns in " + words[1]) : lines;
            }
            case "render" -> {
                need(words, 2, "render <n>");
                return List.of(render(entity(words[1])));
            }
            default -> throw new IllegalArgumentException("unknown command " + words[0]);
        }
    }

    /** One of the type, if its spawn rule allows it there. */
    private String spawnNaturally(EntityType<?> type, BlockPos pos) {
        ServerLevel level = server.level();
        if (!SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, pos, level.random())) {
            return "Refused " + type;
        }
        Entity entity = type.m_20615_(level);
        entity.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, 0.0F, 0.0F);
        level.m_7967_(entity);
        return "Spawned " + type + " #" + entity.id();
    }

    /** Client only: the renderer that the client built for the entity's type. */
    @SuppressWarnings("unchecked")
    private static String render(Entity entity) {
        EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) ModLoader.renderers().get(entity.m_6095_());
        if (renderer == null) {
            throw new IllegalArgumentException(ModLoader.renderers().isEmpty() ? "render needs the client: start with --client" : "no renderer for " + entity.m_6095_());
        }
        ResourceLocation texture = renderer.m_5478_(entity);
        boolean found = Main.class.getClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path()) != null;
        String model = renderer instanceof LivingEntityRenderer<?, ?> living ? living.getModel().getClass().getName() : "none";
        return "#" + entity.id() + " " + renderer.getClass().getName() + ", texture " + texture + (found ? " (found)" : " (missing)")
                + ", block light " + renderer.blockLight(entity) + ", model " + model;
    }

    private static String describe(Entity entity) {
        StringBuilder line = new StringBuilder("#" + entity.id() + " " + entity.m_6095_() + " at " + entity.m_20182_());
        if (entity instanceof LivingEntity living) {
            line.append(String.format(" health %.1f/%.1f fire %d effects %s hand %s", living.m_21223_(), living.m_21233_(),
                    living.remainingFireTicks(), living.activeEffects(), living.mainHandItem()));
        }
        if (entity instanceof Mob mob && mob.m_5448_() != null) {
            line.append(" target #").append(mob.m_5448_().id());
        }
        if (entity instanceof ItemEntity item) {
            line.append(" item ").append(item.item());
        }
        if (entity instanceof ExperienceOrb orb) {
            line.append(" value ").append(orb.value());
        }
        return entity.isRemoved() ? line.append(" removed").toString() : line.toString();
    }

    private Entity entity(String number) {
        Entity entity = server.level().getEntity(integer(number));
        if (entity == null) {
            throw new IllegalArgumentException("no entity #" + number);
        }
        return entity;
    }

    private LivingEntity living(String number) {
        if (entity(number) instanceof LivingEntity living) {
            return living;
        }
        throw new IllegalArgumentException("#" + number + " is not a living entity");
    }

    private static <T> T lookup(ForgeRegistry<T> registry, String id, String what) {
        T value = registry.getValue(new ResourceLocation(id));
        if (value == null) {
            throw new IllegalArgumentException("unknown " + what + " " + id);
        }
        return value;
    }

    private static void need(String[] words, int count, String usage) {
        if (words.length < count) {
            throw new IllegalArgumentException("usage: " + usage);
        }
    }

    private static BlockPos pos(String[] words, int from) {
        return new BlockPos(integer(words[from]), integer(words[from + 1]), integer(words[from + 2]));
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("not a number: " + text);
        }
    }

    private static int integer(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("not a whole number: " + text);
        }
    }
}
