/*
 * Checks the allayplus content from outside: a spawn egg placing its allay, the creative tab's
 * eggs and icon, the allays in a biome's spawn lists, the biome modifier decoded from JSON, and
 * the natural spawn rules per difficulty. Counts of 19 recur because the tab, the biome lists and
 * the entity registry are each expected to hold one entry per allay type.
 */
package selnonex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.google.gson.JsonParser;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ModifiableBiomeInfo;
import net.minecraftforge.registries.ForgeRegistries;
import selnonex.Allay.HealAllay;

class SpawningTest {
    @Test
    void aSpawnEggSpawnsItsAllayOnTopOfTheBlock() {
        ServerLevel level = Hosted.world();
        assertTrue(ModItem.HEALALLAY_SPAWN_EGG.get().useOn(level, new BlockPos(0, 63, 0)));
        // Takes the level's first entity, so the egg's allay must be the first one there; an
        // entity of any other type fails the cast.
        HealAllay allay = (HealAllay) level.entities().get(0);
        // Used on the block at y 63, the allay stands on the block's top face at y 64, at its
        // centre: 0 + 0.5 on x and z, which prints as 0.50 64.00 0.50.
        assertEquals("0.50 64.00 0.50", allay.m_20182_().toString());
    }

    @Test
    void theTabShowsItsIconAndHoldsTheNineteenEggs() {
        // Counts every registered item whose tab is this mod's tab, so items in other tabs are
        // left out.
        List<Item> inTab = ForgeRegistries.ITEMS.getValues().stream().filter(item -> item.tab() == ModCreativeTab.ALLAY_PLUS).toList();
        assertEquals(19, inTab.size());
        // All 19 must be spawn eggs; any other item put in the tab breaks this check.
        assertTrue(inTab.stream().allMatch(item -> item.toString().endsWith("_spawn_egg")));
        assertEquals("allayplusmodtab", ModCreativeTab.ALLAY_PLUS.label());
        // Compares the icon stack's printed form, its count and then its item id, so changing the
        // icon item breaks this check.
        assertEquals("1 minecraft:f_50358_", ModCreativeTab.ALLAY_PLUS.m_6976_().toString());
    }

    @Test
    void aBiomeInTheTagGetsAllNineteenAllays() {
        // Starts a server with seed 7; its plains biome is expected to list every allay already.
        MinecraftServer server = MinecraftServer.start(7L);
        Biome plains = server.biome(new ResourceLocation("minecraft:plains"));
        List<MobSpawnSettings.SpawnerData> creatures = plains.spawns().spawners(MobCategory.CREATURE);
        List<MobSpawnSettings.SpawnerData> ambient = plains.spawns().spawners(MobCategory.AMBIENT);
        // 18 creature entries plus 1 ambient entry make the 19 allays, and the ambient one must be
        // COPYALLAY.
        assertEquals(18, creatures.size());
        assertEquals(1, ambient.size());
        assertEquals(ModEntityType.COPYALLAY.get(), ambient.get(0).f_48404_);
        // Creates one entity of each creature entry's type in the server's level to check that it
        // is an Allay.
        assertTrue(creatures.stream().allMatch(data -> data.f_48404_.m_20615_(server.level()) instanceof Allay));
    }

    @Test
    void theModifierAddsOnlyInTheAddPhaseAndOnlyToItsBiomes() {
        // Decodes the JSON with the modifier codec; the cast fails if it yields another kind of
        // modifier. The entry asks for weight 3 and 1 to 2 mobs.
        ModEntityBiomeModifier modifier = (ModEntityBiomeModifier) SpawnConfig.ENTITY_MODIFIER.get().decode(JsonParser.parseString(
                "{\"biomes\": [\"minecraft:plains\"], \"entity\": {\"type\": \"allayplus:healallay\", \"weight\": 3, \"minCount\": 1, \"maxCount\": 2}}"));
        Holder<Biome> plains = new Holder<>(new ResourceLocation("minecraft:plains"), Set.of());
        // The desert has the SPAWN_INCLUDE_LIST_OVER tag but is not in the modifier's biomes, so
        // it must still get nothing.
        Holder<Biome> desert = new Holder<>(new ResourceLocation("minecraft:desert"), Set.of(SelnoNex.Tags.SPAWN_INCLUDE_LIST_OVER));
        for (BiomeModifier.Phase phase : BiomeModifier.Phase.values()) {
            // New builders for each phase, so an entry added in one phase is never counted again
            // in the next.
            ModifiableBiomeInfo.BiomeInfo.Builder inPlains = new ModifiableBiomeInfo.BiomeInfo.Builder();
            ModifiableBiomeInfo.BiomeInfo.Builder inDesert = new ModifiableBiomeInfo.BiomeInfo.Builder();
            modifier.modify(plains, phase, inPlains);
            modifier.modify(desert, phase, inDesert);
            List<MobSpawnSettings.SpawnerData> added = inPlains.getMobSpawnSettings().build().spawners(MobCategory.CREATURE);
            // One creature entry in plains in the ADD phase and none in any other phase, so the
            // modifier acts only once per biome.
            assertEquals(phase == BiomeModifier.Phase.ADD ? 1 : 0, added.size());
            assertTrue(inDesert.getMobSpawnSettings().build().spawners(MobCategory.CREATURE).isEmpty());
            if (!added.isEmpty()) {
                // Weight 3 and maximum count 2 come straight from the JSON.
                assertEquals(3, added.get(0).m_142631_());
                assertEquals(2, added.get(0).f_48406_);
            }
        }
    }

    @Test
    void aNaturalSpawnIsAllowedOnNormalAndRefusedOnPeaceful() {
        ServerLevel level = Hosted.world();
        // Keeps the types in the allayplus namespace whose created entity is an Allay; one entity
        // is created per type just for this check.
        List<EntityType<?>> allays = ForgeRegistries.ENTITIES.getValues().stream()
                .filter(type -> type.toString().startsWith("allayplus:") && type.m_20615_(level) instanceof Allay).toList();
        assertEquals(19, allays.size());
        BlockPos pos = new BlockPos(0, 64, 0);
        for (EntityType<?> type : allays) {
            // The type's name is the failure message, so the failing allay is named.
            assertTrue(SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, pos, level.random()), type.toString());
        }
        // Runs after the first loop on the same level: once it is peaceful, each allay's natural
        // spawn at the same position must be refused.
        level.setDifficulty(Difficulty.PEACEFUL);
        for (EntityType<?> type : allays) {
            assertFalse(SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, pos, level.random()), type.toString());
        }
    }
}
