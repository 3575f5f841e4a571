/*
 * Test harness shared by all tests: loading this class loads the mod on the client side once per
 * JVM. Its helpers start a world seeded with 7, add entities and advance ticks.
 */
package selnonex;

import java.util.function.BooleanSupplier;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** The mod as the stand-in loader joins it (client side, so the renderers exist too), and fresh worlds. */
final class Hosted {
    static {
        // A static initializer runs once, before the first call into Hosted from any test.
        ModLoader.load(Dist.CLIENT);
    }

    private Hosted() {
    }

    static ServerLevel world() {
        return MinecraftServer.start(7L).level();
    }

    static <T extends Entity> T add(ServerLevel level, EntityType<T> type, double x, double y, double z) {
        T entity = type.m_20615_(level);
        entity.m_7678_(x, y, z, 0.0F, 0.0F);
        level.m_7967_(entity);
        return entity;
    }

    static void tick(ServerLevel level, int count) {
        for (int i = 0; i < count; i++) {
            level.tick();
        }
    }

    /** Ticks until the condition holds; most allays act on a roll, and the world's random is seeded. */
    static void tickUntil(ServerLevel level, BooleanSupplier condition) {
        // The condition is checked before each tick, so no tick runs if it already holds; after
        // the cap it is checked once more before the test fails.
        for (int i = 0; i < 20000 && !condition.getAsBoolean(); i++) {
            level.tick();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("not reached in 20000 ticks");
        }
    }
}
