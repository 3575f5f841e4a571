/*
 * Entry point of the allayplus mod. The constructor attaches the deferred registries for entity
 * types, items and biome modifiers to the mod event bus, hooks setupCommon there, registers this
 * instance on the Forge bus and adds a client config. During common setup it registers a placement
 * rule and a spawn predicate for each of nineteen allay types. The nested Tags class builds the
 * block and biome tag keys that spawning relies on.
 */
package selnonex;

import com.mojang.logging.LogUtils;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

import selnonex.Allay.AbsorptionAllay;
import selnonex.Allay.AngryAllay;
import selnonex.Allay.CanonAllay;
import selnonex.Allay.CopyAllay;
import selnonex.Allay.EXPAllay;
import selnonex.Allay.ExplodeAllay;
import selnonex.Allay.FrozenAllay;
import selnonex.Allay.HealAllay;
import selnonex.Allay.HotAllay;
import selnonex.Allay.LightningAllay;
import selnonex.Allay.MagicAllay;
import selnonex.Allay.OreAllay;
import selnonex.Allay.PoisonAllay;
import selnonex.Allay.SandBoxAllay;
import selnonex.Allay.SlowAllay;
import selnonex.Allay.SnowAllay;
import selnonex.Allay.SpeedAllay;
import selnonex.Allay.VoidAllay;
import selnonex.Allay.WaterAllay;

// The value here should match an entry in the META-INF/mods.toml file
@Mod("allayplus")
public class SelnoNex {
    // Directly reference a slf4j logger
    private static final Logger LOGGER = LogUtils.getLogger();

    public static final String MOD_ID = "allayplus";
    public SelnoNex() {
        // The registries must be attached to the mod bus in the constructor, so their entries
        // exist before setupCommon calls get() on them.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModEntityType.ENTITY_TYPES.register(modEventBus);
        ModItem.ITEMS.register(modEventBus);
        SpawnConfig.BIOME_MODIFIERS.register(modEventBus);
        // setupCommon is called later on the mod bus, after registration, which is what lets its
        // get() calls succeed.
        modEventBus.addListener(this::setupCommon);
        // Registering this instance lets its @SubscribeEvent methods, such as onServerStarting,
        // receive Forge bus events.
        MinecraftForge.EVENT_BUS.register(this);
        // The client settings follow ModClientConfigs.SPEC and are stored in
        // "allayplus-client.toml".
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ModClientConfigs.SPEC, "allayplus-client.toml");
    }

    /**
     * Each enqueueWork defers its registration so that it runs on the main thread instead of the
     * parallel setup threads.
     */
    public void setupCommon(final FMLCommonSetupEvent event) {
        // Each entry pairs an entity type with a placement kind, the MOTION_BLOCKING_NO_LEAVES
        // heightmap and that class's canSpawn. For AngryAllay, CanonAllay and AbsorptionAllay that
        // predicate refuses only on PEACEFUL.
        event.enqueueWork(() ->
                SpawnPlacements.m_21754_(ModEntityType.ANGRYALLAY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,AngryAllay::canSpawn));
        event.enqueueWork(() ->
                SpawnPlacements.m_21754_(ModEntityType.CANONALLAY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,CanonAllay::canSpawn));
        // EXPALLAY is the only entry registered with NO_RESTRICTIONS; the other eighteen use
        // ON_GROUND.
        event.enqueueWork(() ->
                SpawnPlacements.m_21754_(ModEntityType.EXPALLAY.get(), SpawnPlacements.Type.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,EXPAllay::canSpawn));
        event.enqueueWork(() ->
                SpawnPlacements.m_21754_(ModEntityType.SPEEDALLAY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,SpeedAllay::canSpawn));
        event.enqueueWork(() ->
                SpawnPlacements.m_21754_(ModEntityType.LIGHTNINGALLAY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,LightningAllay::canSpawn));
        event.enqueueWork(() ->
                SpawnPlacements.m_21754_(ModEntityType.HEALALLAY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,HealAllay::canSpawn));
        event.enqueueWork(() ->
                SpawnPlacements.m_21754_(ModEntityType.MAGICALLAY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,MagicAllay::canSpawn));
        event.enqueueWork(() ->
                SpawnPlacements.m_21754_(ModEntityType.OREALLAY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,OreAllay::canSpawn));
        event.enqueueWork(() ->
                SpawnPlacements.m_21754_(ModEntityType.SLOWALLAY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,SlowAllay::canSpawn));
        event.enqueueWork(() ->
                SpawnPlacements.m_21754_(ModEntityType.VOIDALLAY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,VoidAllay::canSpawn));
        event.enqueueWork(() ->
                SpawnPlacements.m_21754_(ModEntityType.POISONALLAY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,PoisonAllay::canSpawn));
        event.enqueueWork(() ->
                SpawnPlacements.m_21754_(ModEntityType.HOTALLAY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,HotAllay::canSpawn));
        event.enqueueWork(() ->
                SpawnPlacements.m_21754_(ModEntityType.SNOWALLAY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,SnowAllay::canSpawn));
        event.enqueueWork(() ->
                SpawnPlacements.m_21754_(ModEntityType.WATERALLAY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,WaterAllay::canSpawn));
        event.enqueueWork(() ->
                SpawnPlacements.m_21754_(ModEntityType.FROZENALLAY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,FrozenAllay::canSpawn));
        event.enqueueWork(() ->
                SpawnPlacements.m_21754_(ModEntityType.EXPLODEALLAY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,ExplodeAllay::canSpawn));
        // Registers AbsorptionAllay with the same ON_GROUND rule and its difficulty-only
        // predicate.
        event.enqueueWork(() ->
                SpawnPlacements.m_21754_(ModEntityType.ABSORPTIONALLAY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,AbsorptionAllay::canSpawn));
        event.enqueueWork(() ->
                SpawnPlacements.m_21754_(ModEntityType.SANDBOXALLAY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,SandBoxAllay::canSpawn));
        // Last of the nineteen registrations; the order of the entries has no effect on each
        // other.
        event.enqueueWork(() ->
                SpawnPlacements.m_21754_(ModEntityType.COPYALLAY.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,CopyAllay::canSpawn));
    }

    /**
     * Called only because the constructor registered this instance on MinecraftForge.EVENT_BUS,
     * and it only logs a message.
     */
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        LOGGER.info("HELLO from server starting");
    }
    /**
     * Holds tag keys that are created once, when the class is first used. These helpers only name
     * the tags; nothing here decides which blocks or biomes belong to them.
     */
    public static class Tags
    {
        //block spawn tags
        public static final TagKey<Block> SPAWN_BLOCKS = blockTag(MOD_ID, "spawn_blocks");

        /*biome tags for biome modifiers*/
        public static final TagKey<Biome> SPAWN_INCLUDE_LIST_BADLANDS = biomeTag("spawn_include_badlands");
        /**
         * Each biome key lives in the allayplus namespace under a "spawn_include_" name, for the
         * biome modifiers to match against.
         */
        public static final TagKey<Biome> SPAWN_INCLUDE_LIST_DRIPSTONE = biomeTag("spawn_include_dripstone");
        public static final TagKey<Biome> SPAWN_INCLUDE_LIST_FOREST = biomeTag("spawn_include_forest");
        public static final TagKey<Biome> SPAWN_INCLUDE_LIST_FROZEN = biomeTag("spawn_include_frozen");
        public static final TagKey<Biome> SPAWN_INCLUDE_LIST_JUNGLE = biomeTag("spawn_include_jungle");
        public static final TagKey<Biome> SPAWN_INCLUDE_LIST_LUSH = biomeTag("spawn_include_lush");
        public static final TagKey<Biome> SPAWN_INCLUDE_LIST_MUSHROOM = biomeTag("spawn_include_mushroom");
        public static final TagKey<Biome> SPAWN_INCLUDE_LIST_PEAKS = biomeTag("spawn_include_peaks");
        public static final TagKey<Biome> SPAWN_INCLUDE_LIST_PLAINS = biomeTag("spawn_include_plains");
        public static final TagKey<Biome> SPAWN_INCLUDE_LIST_SAVANNA = biomeTag("spawn_include_savanna");
        public static final TagKey<Biome> SPAWN_INCLUDE_LIST_SNOW = biomeTag("spawn_include_snow");
        public static final TagKey<Biome> SPAWN_INCLUDE_LIST_WINDSWEPT = biomeTag("spawn_include_windswept");
        public static final TagKey<Biome> SPAWN_INCLUDE_LIST_HOT = biomeTag("spawn_include_hot");
        public static final TagKey<Biome> SPAWN_INCLUDE_LIST_RARE = biomeTag("spawn_include_rare");
        public static final TagKey<Biome> SPAWN_INCLUDE_LIST_SWAMP = biomeTag("spawn_include_swamp");
        /**
         * The broadest include list, named "spawn_include_overworld".
         */
        public static final TagKey<Biome> SPAWN_INCLUDE_LIST_OVER = biomeTag("spawn_include_overworld");
        /**
         * The one exclusion key, in the same namespace as the include lists.
         */
        public static final TagKey<Biome> SPAWN_EXCLUDE_LIST = biomeTag("spawn_exclude");

        /**
         * Unlike biomeTag, this takes the namespace as a parameter; SPAWN_BLOCKS passes MOD_ID.
         */
        public static TagKey<Block> blockTag(String modID, String name)
        {
            return BlockTags.create(new ResourceLocation(modID, name));
        }
        /**
         * Always uses MOD_ID as the namespace and ties the key to Registry.f_122885_, so
         * "spawn_exclude" becomes allayplus:spawn_exclude.
         */
        public static TagKey<Biome> biomeTag(String name)
        {
            return TagKey.m_203882_(Registry.f_122885_, new ResourceLocation(MOD_ID, name));
        }

    }
}
