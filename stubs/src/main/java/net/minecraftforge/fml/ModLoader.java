// Stand-in for Forge's ModLoader (host): only what allayplus calls.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Loads the mods on the class path for one side, in FML's order: each mod is constructed with its
 * own bus and its subscribers registered, then registration, attributes and common setup; on the
 * client, layers and renderers, every renderer built, and the client configs written.
 */
public final class ModLoader {
    private static Dist loaded;
    private static Map<EntityType<?>, EntityRenderer<?>> renderers = Map.of();

    /** Loads once a run; the registries cannot be filled twice. */
    public static synchronized void load(Dist dist) {
        if (loaded != null) {
            if (loaded != dist) {
                throw new IllegalStateException("Already loaded for " + loaded);
            }
            return;
        }
        loaded = dist;
        Bootstrap.bootStrap();
        List<IEventBus> buses = new ArrayList<>();
        try (ScanResult scan = new ClassGraph().enableAnnotationInfo().scan()) {
            for (ClassInfo modInfo : scan.getClassesWithAnnotation(Mod.class)) {
                Class<?> modClass = modInfo.loadClass();
                String modId = modClass.getAnnotation(Mod.class).value();
                IEventBus bus = new EventBus();
                FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(bus));
                construct(modClass);
                for (ClassInfo subscriberInfo : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class)) {
                    Class<?> subscriber = subscriberInfo.loadClass();
                    Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
                    // Forge reads an empty modid as the class's own mod; here an empty modid
                    // matches only a mod whose id is empty.
                    if (annotation.modid().equals(modId) && Arrays.asList(annotation.value()).contains(dist)) {
                        (annotation.bus() == Mod.EventBusSubscriber.Bus.MOD ? bus : MinecraftForge.EVENT_BUS).register(subscriber);
                    }
                }
                buses.add(bus);
            }
        } finally {
            FMLJavaModLoadingContext.set(null);
        }
        // This posts one RegisterEvent per bus, naming no registry; Forge posts one per registry.
        buses.forEach(bus -> bus.post(new RegisterEvent()));
        buses.forEach(bus -> bus.post(new EntityAttributeCreationEvent()));
        // Each mod's queued work runs right after its own setup; Forge runs the handlers of all
        // mods in parallel and the queued work after them all.
        for (IEventBus bus : buses) {
            FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
            bus.post(setup);
            setup.runQueuedWork();
        }
        if (dist == Dist.CLIENT) {
            loadClient(buses);
        }
    }

    private static void loadClient(List<IEventBus> buses) {
        EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
        buses.forEach(bus -> bus.post(layers));
        buses.forEach(bus -> bus.post(new EntityRenderersEvent.RegisterRenderers()));
        buses.forEach(bus -> bus.post(new EntityRenderersEvent.AddLayers()));
        Map<ModelLayerLocation, LayerDefinition> definitions = new LinkedHashMap<>();
        layers.definitions().forEach((layer, supplier) -> definitions.put(layer, supplier.get()));
        renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(definitions));
        try {
            for (ModConfig config : ModLoadingContext.get().configs()) {
                // Only client files are written here; Forge also writes common configs on load.
                if (config.getType() == ModConfig.Type.CLIENT) {
                    config.save(Path.of("config"));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void construct(Class<?> modClass) {
        try {
            modClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct " + modClass.getName(), e.getCause() == null ? e : e.getCause());
        }
    }

    /** The renderers that the client built, by entity type: none on the server. */
    public static Map<EntityType<?>, EntityRenderer<?>> renderers() {
        return renderers;
    }
}
