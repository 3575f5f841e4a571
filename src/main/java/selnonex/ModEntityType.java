/*
 * Declares the mod's entity types in a deferred register under the "allayplus" namespace and, as a
 * mod-bus subscriber, attaches default attributes to the creature-style types. Each static
 * RegistryObject holds only a supplier, and the builder chain inside it runs when Forge fires
 * entity registration, which needs ENTITY_TYPES bound to the mod event bus. The attribute handler
 * reads those same holders with get(), so it depends on registration having finished first, and
 * Forge fires EntityAttributeCreationEvent after that point. ModItem's spawn eggs and
 * ModLargeFireball's shooter constructor also reach entity types through these holders rather than
 * holding built types.
 */
package selnonex;

import com.google.common.collect.ImmutableSet;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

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
import selnonex.Allay.ModSnowball;
import selnonex.Allay.OreAllay;
import selnonex.Allay.PoisonAllay;
import selnonex.Allay.SandBoxAllay;
import selnonex.Allay.SlowAllay;
import selnonex.Allay.SnowAllay;
import selnonex.Allay.SpeedAllay;
import selnonex.Allay.VoidAllay;
import selnonex.Allay.WaterAllay;

/**
 * The MOD bus is needed because EntityAttributeCreationEvent is a mod-bus event; the modid must
 * match the "allayplus" namespace used by the register and the ids below.
 */
@Mod.EventBusSubscriber(modid = "allayplus", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEntityType<T extends Entity> extends EntityType<T> {

    /**
     * Entries are keyed as allayplus:<name>, and none of them exists until this register is bound
     * to the mod event bus.
     */
    public static DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITIES, "allayplus");

    /**
     * Creature entries share one pattern: a constructor reference as factory,
     * MobCategory.CREATURE, the float pair 0.35F, 0.6F, and a final builder call given the full id
     * string, here "allayplus:angryallay", the same namespace and path as the register key.
     */
    public static final RegistryObject<EntityType<AngryAllay>> ANGRYALLAY = ENTITY_TYPES.register("angryallay", () -> EntityType.Builder.<AngryAllay>m_20704_(AngryAllay::new, MobCategory.CREATURE).m_20699_(0.35F, 0.6F).m_20712_(new ResourceLocation("allayplus", "angryallay").toString()));
    public static final RegistryObject<EntityType<HealAllay>> HEALALLAY = ENTITY_TYPES.register("healallay", () -> EntityType.Builder.<HealAllay>m_20704_(HealAllay::new, MobCategory.CREATURE).m_20699_(0.35F, 0.6F).m_20712_(new ResourceLocation("allayplus", "healallay").toString()));
    public static final RegistryObject<EntityType<MagicAllay>> MAGICALLAY = ENTITY_TYPES.register("magicallay", () -> EntityType.Builder.<MagicAllay>m_20704_(MagicAllay::new, MobCategory.CREATURE).m_20699_(0.35F, 0.6F).m_20712_(new ResourceLocation("allayplus", "magicallay").toString()));
    public static final RegistryObject<EntityType<SpeedAllay>> SPEEDALLAY = ENTITY_TYPES.register("speedallay", () -> EntityType.Builder.<SpeedAllay>m_20704_(SpeedAllay::new, MobCategory.CREATURE).m_20699_(0.35F, 0.6F).m_20712_(new ResourceLocation("allayplus", "speedallay").toString()));
    public static final RegistryObject<EntityType<CanonAllay>> CANONALLAY = ENTITY_TYPES.register("canonallay", () -> EntityType.Builder.<CanonAllay>m_20704_(CanonAllay::new, MobCategory.CREATURE).m_20699_(0.35F, 0.6F).m_20712_(new ResourceLocation("allayplus", "canonallay").toString()));
    /**
     * Projectile entry: MobCategory.MISC, the float pair 1.0F, 1.0F, and two extra integer builder
     * arguments, 4 and 10, which the creature entries do not set; no spawn egg or attributes are
     * given to it.
     */
    public static final RegistryObject<EntityType<ModLargeFireball>> MODFIREBALL = ENTITY_TYPES.register("modfireball", () -> EntityType.Builder.<ModLargeFireball>m_20704_(ModLargeFireball::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(4).m_20717_(10).m_20712_(new ResourceLocation("allayplus", "modfireball").toString()));
    public static final RegistryObject<EntityType<LightningAllay>> LIGHTNINGALLAY = ENTITY_TYPES.register("lightningallay", () -> EntityType.Builder.<LightningAllay>m_20704_(LightningAllay::new, MobCategory.CREATURE).m_20699_(0.35F, 0.6F).m_20712_(new ResourceLocation("allayplus","lightningallay").toString()));
    public static final RegistryObject<EntityType<SlowAllay>> SLOWALLAY = ENTITY_TYPES.register("slowallay", () -> EntityType.Builder.<SlowAllay>m_20704_(SlowAllay::new, MobCategory.CREATURE).m_20699_(0.35F, 0.6F).m_20712_(new ResourceLocation("allayplus","slowallay").toString()));
    public static final RegistryObject<EntityType<EXPAllay>> EXPALLAY = ENTITY_TYPES.register("expallay", () -> EntityType.Builder.<EXPAllay>m_20704_(EXPAllay::new, MobCategory.CREATURE).m_20699_(0.35F, 0.6F).m_20712_(new ResourceLocation("allayplus","expallay").toString()));
    public static final RegistryObject<EntityType<OreAllay>> OREALLAY = ENTITY_TYPES.register("oreallay", () -> EntityType.Builder.<OreAllay>m_20704_(OreAllay::new, MobCategory.CREATURE).m_20699_(0.35F, 0.6F).m_20712_(new ResourceLocation("allayplus","oreallay").toString()));
    public static final RegistryObject<EntityType<PoisonAllay>> POISONALLAY = ENTITY_TYPES.register("poisonallay", () -> EntityType.Builder.<PoisonAllay>m_20704_(PoisonAllay::new, MobCategory.CREATURE).m_20699_(0.35F, 0.6F).m_20712_(new ResourceLocation("allayplus","poisonallay").toString()));
    public static final RegistryObject<EntityType<VoidAllay>> VOIDALLAY = ENTITY_TYPES.register("voidallay", () -> EntityType.Builder.<VoidAllay>m_20704_(VoidAllay::new, MobCategory.CREATURE).m_20699_(0.35F, 0.6F).m_20712_(new ResourceLocation("allayplus","voidallay").toString()));
    public static final RegistryObject<EntityType<HotAllay>> HOTALLAY = ENTITY_TYPES.register("hotallay", () -> EntityType.Builder.<HotAllay>m_20704_(HotAllay::new, MobCategory.CREATURE).m_20699_(0.35F, 0.6F).m_20712_(new ResourceLocation("allayplus","hotallay").toString()));
    public static final RegistryObject<EntityType<SnowAllay>> SNOWALLAY = ENTITY_TYPES.register("snowallay", () -> EntityType.Builder.<SnowAllay>m_20704_(SnowAllay::new, MobCategory.CREATURE).m_20699_(0.35F, 0.6F).m_20712_(new ResourceLocation("allayplus","snowallay").toString()));
    public static final RegistryObject<EntityType<WaterAllay>> WATERALLAY = ENTITY_TYPES.register("waterallay", () -> EntityType.Builder.<WaterAllay>m_20704_(WaterAllay::new, MobCategory.CREATURE).m_20699_(0.35F, 0.6F).m_20712_(new ResourceLocation("allayplus","waterallay").toString()));
    public static final RegistryObject<EntityType<FrozenAllay>> FROZENALLAY = ENTITY_TYPES.register("frozenallay", () -> EntityType.Builder.<FrozenAllay>m_20704_(FrozenAllay::new, MobCategory.CREATURE).m_20699_(0.35F, 0.6F).m_20712_(new ResourceLocation("allayplus","frozenallay").toString()));
    /**
     * Same shape as the fireball entry but with the smaller pair 0.25F, 0.25F.
     */
    public static final RegistryObject<EntityType<ModSnowball>> MODSNOWBALL = ENTITY_TYPES.register("modsnowball", () -> EntityType.Builder.<ModSnowball>m_20704_(ModSnowball::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20702_(4).m_20717_(10).m_20712_(new ResourceLocation("allayplus","modsnowball").toString()));
    public static final RegistryObject<EntityType<ExplodeAllay>> EXPLODEALLAY = ENTITY_TYPES.register("explodeallay", () -> EntityType.Builder.<ExplodeAllay>m_20704_(ExplodeAllay::new, MobCategory.CREATURE).m_20699_(0.35F, 0.6F).m_20712_(new ResourceLocation("allayplus","explodeallay").toString()));
    public static final RegistryObject<EntityType<AbsorptionAllay>> ABSORPTIONALLAY = ENTITY_TYPES.register("absorptionallay", () -> EntityType.Builder.<AbsorptionAllay>m_20704_(AbsorptionAllay::new, MobCategory.CREATURE).m_20699_(0.35F, 0.6F).m_20712_(new ResourceLocation("allayplus","absorptionallay").toString()));
    public static final RegistryObject<EntityType<SandBoxAllay>> SANDBOXALLAY = ENTITY_TYPES.register("sandboxallay", () -> EntityType.Builder.<SandBoxAllay>m_20704_(SandBoxAllay::new, MobCategory.CREATURE).m_20699_(0.35F, 0.6F).m_20712_(new ResourceLocation("allayplus","sandboxallay").toString()));
    /**
     * The only creature-style entry placed in MobCategory.AMBIENT rather than CREATURE; it keeps
     * the same 0.35F, 0.6F pair.
     */
    public static final RegistryObject<EntityType<CopyAllay>> COPYALLAY = ENTITY_TYPES.register("copyallay", () -> EntityType.Builder.<CopyAllay>m_20704_(CopyAllay::new, MobCategory.AMBIENT).m_20699_(0.35F, 0.6F).m_20712_(new ResourceLocation("allayplus","copyallay").toString()));

    /**
     * Forwards every argument unchanged to EntityType; the registered types above are all built
     * through EntityType.Builder, so the shown code never calls this constructor.
     */
    public ModEntityType(EntityType.EntityFactory<T> factory, MobCategory category, boolean serialize, boolean summon, boolean fireImmune, boolean canSpawnFarFromPlayer, ImmutableSet<Block> immuneTo, EntityDimensions dimensions, int clientTrackingRange, int updateInterval) {
        super(factory, category, serialize, summon, fireImmune, canSpawnFarFromPlayer, immuneTo, dimensions, clientTrackingRange, updateInterval);
    }



    @SubscribeEvent
    public static void registerLayerDefinition(EntityRenderersEvent.RegisterLayerDefinitions event) {
    }

    /**
     * Runs once on the mod bus after entity registration and maps each creature-style type to an
     * attribute supplier built from a static builder method on its class; MODFIREBALL and
     * MODSNOWBALL get no mapping.
     */
    @SubscribeEvent
    public static void registerEntityAttribute(EntityAttributeCreationEvent event) {
        // Most lines call m_218388_() and then m_22265_() on the builder it returns; SPEEDALLAY
        // and EXPLODEALLAY start from their own createAttributes() instead.
        event.put(ANGRYALLAY.get(), AngryAllay.m_218388_().m_22265_());
        event.put(HEALALLAY.get(), HealAllay.m_218388_().m_22265_());
        event.put(SPEEDALLAY.get(), SpeedAllay.createAttributes().m_22265_());
        event.put(CANONALLAY.get(), CanonAllay.m_218388_().m_22265_());
        event.put(MAGICALLAY.get(), MagicAllay.m_218388_().m_22265_());
        event.put(SLOWALLAY.get(), SlowAllay.m_218388_().m_22265_());
        event.put(LIGHTNINGALLAY.get(), LightningAllay.m_218388_().m_22265_());
        event.put(EXPALLAY.get(), EXPAllay.m_218388_().m_22265_());
        event.put(OREALLAY.get(), OreAllay.m_218388_().m_22265_());
        event.put(POISONALLAY.get(), PoisonAllay.m_218388_().m_22265_());
        event.put(VOIDALLAY.get(), VoidAllay.m_218388_().m_22265_());
        event.put(SNOWALLAY.get(), SnowAllay.m_218388_().m_22265_());
        event.put(HOTALLAY.get(), HotAllay.m_218388_().m_22265_());
        event.put(WATERALLAY.get(), WaterAllay.m_218388_().m_22265_());
        event.put(EXPLODEALLAY.get(), ExplodeAllay.createAttributes().m_22265_());
        event.put(SANDBOXALLAY.get(), SandBoxAllay.m_218388_().m_22265_());
        event.put(ABSORPTIONALLAY.get(), FrozenAllay.m_218388_().m_22265_());
        event.put(FROZENALLAY.get(), FrozenAllay.m_218388_().m_22265_());
        event.put(COPYALLAY.get(), CopyAllay.m_218388_().m_22265_());
    }

}
