/*
 * Checks what loading registers and what starting a world sets up: entity types, spawn eggs, the
 * biome-modifier serializer, allay health and the server-start log line. modTypes selects types by
 * the namespace of their registry key.
 */
package selnonex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraftforge.registries.ForgeRegistries;

class LoadingTest {
    private static List<EntityType<?>> modTypes() {
        return ForgeRegistries.ENTITIES.getValues().stream()
                .filter(type -> ForgeRegistries.ENTITIES.getKey(type).namespace().equals("allayplus")).toList();
    }

    @Test
    void loadingRegistersTheTypesEggsAndSerializer() {
        ServerLevel level = Hosted.world();
        // There are 21 types: the 19 allays plus the fireball and snowball types.
        assertEquals(21, modTypes().size());
        assertEquals(19, ForgeRegistries.ITEMS.getValues().stream()
                .filter(item -> item.toString().startsWith("allayplus:") && item.toString().endsWith("_spawn_egg")).count());
        assertSame(SpawnConfig.ENTITY_MODIFIER.get(),
                ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS.getValue(new ResourceLocation("allayplus", "entities")));
        assertSame(ModEntityType.COPYALLAY.get(), ForgeRegistries.ENTITIES.getValue(new ResourceLocation("allayplus:copyallay")));
        assertTrue(level.m_7967_(ModEntityType.MODSNOWBALL.get().m_20615_(level)));
    }

    @Test
    void everyAllayIsSummonedWithTheAttributesItIsGiven() {
        ServerLevel level = Hosted.world();
        int allays = 0;
        for (EntityType<?> type : modTypes()) {
            // The projectile types fail the Allay check and are not counted.
            if (Hosted.add(level, type, 0, 64, 0) instanceof Allay allay) {
                // Expected health is 10 for SpeedAllay, 45 for ExplodeAllay and 20 for the rest.
                // Both max and current health must equal it, so each allay starts at full health.
                float expected = type == ModEntityType.SPEEDALLAY.get() ? 10 : type == ModEntityType.EXPLODEALLAY.get() ? 45 : 20;
                assertEquals(expected, allay.m_21233_(), type.toString());
                assertEquals(expected, allay.m_21223_(), type.toString());
                allays++;
            }
        }
        assertEquals(19, allays);
    }

    @Test
    void theServerStartLogsHello() {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // stderr goes to a buffer only while the world starts and is restored in finally, even if
        // the start throws.
        System.setErr(new PrintStream(log, true));
        try {
            Hosted.world();
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("HELLO from server starting"), log.toString());
    }
}
