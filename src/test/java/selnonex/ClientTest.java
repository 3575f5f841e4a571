/*
 * Checks the client side after Hosted loads the mod. Each allayplus entity type must have a
 * renderer, and each living one must have a ModAllayModel with wing boxes, an item-in-hand first
 * layer, a shipped texture and blockLight 15. The client config file must be written during the
 * run.
 */
package selnonex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import selnonex.Allay.ModAllayModel;

class ClientTest {
    @SuppressWarnings("unchecked")
    private static EntityRenderer<Entity> renderer(EntityType<?> type) {
        // The unchecked cast lets the test pass any entity to the looked-up renderer.
        return (EntityRenderer<Entity>) ModLoader.renderers().get(type);
    }

    @Test
    void everyRendererIsBuiltWithItsModelBakedAndItsTextureShipped() {
        ServerLevel level = Hosted.world();
        int allays = 0;
        for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
            if (!type.toString().startsWith("allayplus:")) {
                continue;
            }
            EntityRenderer<Entity> renderer = renderer(type);
            assertNotNull(renderer, type.toString());
            // Only living renderers count as allays; the fireball and snowball renderers skip this
            // branch and are checked after the loop.
            if (renderer instanceof LivingEntityRenderer<?, ?> living) {
                ModelPart root = ((ModAllayModel<?>) living.getModel()).m_142109_();
                assertFalse(root.m_171324_("body").m_171324_("left_wing").boxes().isEmpty());
                assertTrue(living.layers().get(0) instanceof ItemInHandLayer);
                // A new entity that was never added to the level is enough to ask for its texture.
                Entity allay = type.m_20615_(level);
                ResourceLocation texture = renderer.m_5478_(allay);
                // The texture must exist as a classpath resource at assets/namespace/path, and the
                // location is the failure message.
                assertNotNull(getClass().getClassLoader().getResource("assets/" + texture.namespace() + "/" + texture.path()), texture.toString());
                assertEquals(15, renderer.blockLight(allay));
                allays++;
            }
        }
        assertEquals(19, allays);
        assertTrue(renderer(ModEntityType.MODFIREBALL.get()) instanceof ThrownItemRenderer);
        assertEquals(15, renderer(ModEntityType.MODFIREBALL.get()).blockLight(ModEntityType.MODFIREBALL.get().m_20615_(level)));
        assertEquals(0, renderer(ModEntityType.MODSNOWBALL.get()).blockLight(ModEntityType.MODSNOWBALL.get().m_20615_(level)));
    }

    @Test
    void theClientConfigIsWrittenAtClientStart() throws Exception {
        Hosted.world();
        Path config = Path.of("config", "allayplus-client.toml");
        assertTrue(Files.exists(config));
        long jvmStart = ManagementFactory.getRuntimeMXBean().getStartTime();
        // The file must be modified no earlier than one second before the JVM started, so a file
        // left over from an earlier run fails.
        assertTrue(Files.getLastModifiedTime(config).toMillis() >= jvmStart - 1000);
    }
}
