/*
 * Sets up how the mod's entities look on the client: one model layer location per allay variant, a
 * renderer factory for each custom entity type, and a body-layer mesh bound to the layer
 * locations. Forge calls the static @SubscribeEvent methods on the mod event bus, and Dist.CLIENT
 * keeps the class from being subscribed on a dedicated server. The layer locations are the shared
 * keys between the two registration events: registerLayerDefinition binds each key to a model's
 * createBodyLayer, and the Canon and Copy renderer factories receive their key straight from the
 * matching field. Two thrown-projectile entity types reuse the vanilla ThrownItemRenderer rather
 * than a custom renderer.
 */
package selnonex;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import selnonex.Allay.AbsorptionAllayModel;
import selnonex.Allay.AbsorptionAllayRenderer;
import selnonex.Allay.AngryAllayModel;
import selnonex.Allay.AngryAllayRenderer;
import selnonex.Allay.CanonAllayModel;
import selnonex.Allay.CanonAllayRenderer;
import selnonex.Allay.CopyAllayModel;
import selnonex.Allay.CopyAllayRenderer;
import selnonex.Allay.EXPAllayModel;
import selnonex.Allay.EXPAllayRenderer;
import selnonex.Allay.ExplodeAllayModel;
import selnonex.Allay.ExplodeAllayRenderer;
import selnonex.Allay.FrozenAllayModel;
import selnonex.Allay.FrozenAllayRenderer;
import selnonex.Allay.HealAllayModel;
import selnonex.Allay.HealAllayRenderer;
import selnonex.Allay.HotAllayModel;
import selnonex.Allay.HotAllayRenderer;
import selnonex.Allay.LightningAllayModel;
import selnonex.Allay.LightningAllayRenderer;
import selnonex.Allay.MagicAllayModel;
import selnonex.Allay.MagicAllayRenderer;
import selnonex.Allay.OreAllayModel;
import selnonex.Allay.OreAllayRenderer;
import selnonex.Allay.PoisonAllayModel;
import selnonex.Allay.PoisonAllayRenderer;
import selnonex.Allay.SandBoxAllayRenderer;
import selnonex.Allay.SlowAllayModel;
import selnonex.Allay.SlowAllayRenderer;
import selnonex.Allay.SnowAllayModel;
import selnonex.Allay.SnowAllayRenderer;
import selnonex.Allay.SpeedAllayModel;
import selnonex.Allay.SpeedAllayRenderer;
import selnonex.Allay.VoidAllayModel;
import selnonex.Allay.VoidAllayRenderer;
import selnonex.Allay.WaterAllayModel;
import selnonex.Allay.WaterAllayRenderer;

/**
 * 此类用来注册渲染器，渲染器决定了实体的渲染
 */
@Mod.EventBusSubscriber(modid = "allayplus", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEntityRenderers extends EntityRenderers {

    /**
     * Public, shared map from an item to a humanoid model. Being a HashMap, a lookup for an item
     * with no entry returns null, so callers have to handle a missing model.
     */
    public static final Map<Item, HumanoidModel<LivingEntity>> armorModels = new HashMap<>();

    /**
     * Each layer location pairs a ResourceLocation in the "allayplus" namespace with a layer name;
     * the pair is the key that registerLayerDefinition binds to a mesh. Changing either part of a
     * field here means the same field is still used on both sides, since the registration reads
     * these fields rather than repeating the strings.
     */
    public static ModelLayerLocation ANGRYALLAY_LAYER = new ModelLayerLocation(new ResourceLocation("allayplus","anglyallay"),"anglyallay");
    public static ModelLayerLocation HEALALLAY_LAYER = new ModelLayerLocation(new ResourceLocation("allayplus","healallay"),"healallay");
    public static ModelLayerLocation SPEEDALLAY_LAYER = new ModelLayerLocation(new ResourceLocation("allayplus","speedallay"),"speedallay");
    public static ModelLayerLocation MAGICALLAY_LAYER = new ModelLayerLocation(new ResourceLocation("allayplus","magicallay"),"magicallay");
    public static ModelLayerLocation CANONALLAY_LAYER = new ModelLayerLocation(new ResourceLocation("allayplus","canonallay"),"canonallay");
    public static ModelLayerLocation LIGHTNINGALLAY_LAYER = new ModelLayerLocation(new ResourceLocation("allayplus","lightningallay"),"lightningallay");
    public static ModelLayerLocation SLOWALLAY_LAYER = new ModelLayerLocation(new ResourceLocation("allayplus","slowallay"),"slowallay");
    public static ModelLayerLocation EXPALLAY_LAYER = new ModelLayerLocation(new ResourceLocation("allayplus","expallay"),"expallay");
    public static ModelLayerLocation OREALLAY_LAYER = new ModelLayerLocation(new ResourceLocation("allayplus","oreallay"),"oreallay");
    public static ModelLayerLocation POISONALLAY_LAYER = new ModelLayerLocation(new ResourceLocation("allayplus","poisonallay"),"poisonallay");
    public static ModelLayerLocation VOIDALLAY_LAYER = new ModelLayerLocation(new ResourceLocation("allayplus","voidnallay"),"voidallay");
    public static ModelLayerLocation SNOWALLAY_LAYER = new ModelLayerLocation(new ResourceLocation("allayplus","snownallay"),"snowallay");
    public static ModelLayerLocation HOTALLAY_LAYER = new ModelLayerLocation(new ResourceLocation("allayplus","hotallay"),"hotallay");
    public static ModelLayerLocation WATERALLAY_LAYER = new ModelLayerLocation(new ResourceLocation("allayplus","waterallay"),"waterallay");
    public static ModelLayerLocation FROZENALLAY_LAYER = new ModelLayerLocation(new ResourceLocation("allayplus","frozenallay"),"frozenallay");
    public static ModelLayerLocation SANDBOXALLAY_LAYER = new ModelLayerLocation(new ResourceLocation("allayplus","sandboxallay"),"sandboxallay");
    public static ModelLayerLocation ABSORPTIONALLAY_LAYER = new ModelLayerLocation(new ResourceLocation("allayplus","absorptionallay"),"absorptionallay");
    public static ModelLayerLocation EXPLODEALLAY_LAYER = new ModelLayerLocation(new ResourceLocation("allayplus","explodeallay"),"explodeallay");

    /**
     * Besides the layer registration below, this key is also handed to CopyAllayRenderer's
     * constructor in registerEntityRenders, so both places always point at the same layer.
     */
    public static ModelLayerLocation COPYALLAY_LAYER = new ModelLayerLocation(new ResourceLocation("allayplus","copyallay"),"copyallay");


    /**
     * Forge fires this once on the mod bus and gives it an event to which each entity type is
     * bound to a renderer factory. Each ModEntityType entry is read through get() here, so the
     * entity types have to be registered before this event runs. The factories are only stored at
     * this point; Forge calls them later with a renderer context to build the actual renderer
     * instances.
     */
    @SubscribeEvent
    public static void registerEntityRenders(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntityType.ANGRYALLAY.get(), AngryAllayRenderer::new);
        event.registerEntityRenderer(ModEntityType.HEALALLAY.get(), HealAllayRenderer::new);
        event.registerEntityRenderer(ModEntityType.SPEEDALLAY.get(), SpeedAllayRenderer::new);
        event.registerEntityRenderer(ModEntityType.MAGICALLAY.get(), MagicAllayRenderer::new);
        // The Canon and Copy renderers are built through lambdas so that their layer location can
        // be passed in along with the context; the other allay renderers are made by constructor
        // references that take only the context.
        event.registerEntityRenderer(ModEntityType.CANONALLAY.get(), pContext -> new CanonAllayRenderer(pContext,CANONALLAY_LAYER));
        event.registerEntityRenderer(ModEntityType.COPYALLAY.get(), pContext -> new CopyAllayRenderer(pContext,COPYALLAY_LAYER));
        event.registerEntityRenderer(ModEntityType.SLOWALLAY.get(), SlowAllayRenderer::new);
        event.registerEntityRenderer(ModEntityType.LIGHTNINGALLAY.get(), LightningAllayRenderer::new);
        event.registerEntityRenderer(ModEntityType.EXPALLAY.get(), EXPAllayRenderer::new);
        event.registerEntityRenderer(ModEntityType.OREALLAY.get(), OreAllayRenderer::new);
        event.registerEntityRenderer(ModEntityType.POISONALLAY.get(), PoisonAllayRenderer::new);
        event.registerEntityRenderer(ModEntityType.VOIDALLAY.get(), VoidAllayRenderer::new);
        event.registerEntityRenderer(ModEntityType.SNOWALLAY.get(), SnowAllayRenderer::new);
        event.registerEntityRenderer(ModEntityType.HOTALLAY.get(), HotAllayRenderer::new);
        event.registerEntityRenderer(ModEntityType.WATERALLAY.get(), WaterAllayRenderer::new);
        event.registerEntityRenderer(ModEntityType.FROZENALLAY.get(), FrozenAllayRenderer::new);
        event.registerEntityRenderer(ModEntityType.SANDBOXALLAY.get(), SandBoxAllayRenderer::new);
        event.registerEntityRenderer(ModEntityType.ABSORPTIONALLAY.get(), AbsorptionAllayRenderer::new);
        event.registerEntityRenderer(ModEntityType.EXPLODEALLAY.get(), ExplodeAllayRenderer::new);

        // The plain ThrownItemRenderer constructor draws the projectile as its item sprite at the
        // default scale and with normal world lighting.
        event.registerEntityRenderer(ModEntityType.MODSNOWBALL.get(), ThrownItemRenderer::new);
        // The vanilla ThrownItemRenderer's extra arguments set a scale of 3.0F, drawing the sprite
        // three times its default size, and full brightness, so it stays lit regardless of the
        // surrounding light level.
        event.registerEntityRenderer(ModEntityType.MODFIREBALL.get(), pContext -> new ThrownItemRenderer(pContext, 3.0F, true));

    }

    /**
     * Binds each layer location to a supplier of its mesh definition; Forge calls the
     * createBodyLayer method references itself, so these models' meshes are not built in this
     * method. Every layer location that a renderer will bake has to be registered here, under the
     * same field used by that renderer.
     */
    @SubscribeEvent
    public static void registerLayerDefinition(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Each line pairs one static layer key with the static createBodyLayer of its matching
        // model class, so adding an allay variant means a new field above, a line here and a
        // renderer line in registerEntityRenders.
        event.registerLayerDefinition(ModEntityRenderers.ANGRYALLAY_LAYER, AngryAllayModel::createBodyLayer);
        event.registerLayerDefinition(ModEntityRenderers.SPEEDALLAY_LAYER, SpeedAllayModel::createBodyLayer);
        event.registerLayerDefinition(ModEntityRenderers.CANONALLAY_LAYER, CanonAllayModel::createBodyLayer);

        event.registerLayerDefinition(ModEntityRenderers.HEALALLAY_LAYER, HealAllayModel::createBodyLayer);
        event.registerLayerDefinition(ModEntityRenderers.MAGICALLAY_LAYER, MagicAllayModel::createBodyLayer);
        event.registerLayerDefinition(ModEntityRenderers.LIGHTNINGALLAY_LAYER, LightningAllayModel::createBodyLayer);
        event.registerLayerDefinition(ModEntityRenderers.SLOWALLAY_LAYER, SlowAllayModel::createBodyLayer);
        event.registerLayerDefinition(ModEntityRenderers.EXPALLAY_LAYER, EXPAllayModel::createBodyLayer);
        event.registerLayerDefinition(ModEntityRenderers.OREALLAY_LAYER, OreAllayModel::createBodyLayer);
        event.registerLayerDefinition(ModEntityRenderers.POISONALLAY_LAYER, PoisonAllayModel::createBodyLayer);
        event.registerLayerDefinition(ModEntityRenderers.VOIDALLAY_LAYER, VoidAllayModel::createBodyLayer);
        event.registerLayerDefinition(ModEntityRenderers.SNOWALLAY_LAYER, SnowAllayModel::createBodyLayer);
        event.registerLayerDefinition(ModEntityRenderers.HOTALLAY_LAYER, HotAllayModel::createBodyLayer);
        event.registerLayerDefinition(ModEntityRenderers.WATERALLAY_LAYER, WaterAllayModel::createBodyLayer);
        event.registerLayerDefinition(ModEntityRenderers.ABSORPTIONALLAY_LAYER, AbsorptionAllayModel::createBodyLayer);

        event.registerLayerDefinition(ModEntityRenderers.FROZENALLAY_LAYER, FrozenAllayModel::createBodyLayer);
        event.registerLayerDefinition(ModEntityRenderers.EXPLODEALLAY_LAYER, ExplodeAllayModel::createBodyLayer);

        event.registerLayerDefinition(ModEntityRenderers.COPYALLAY_LAYER, CopyAllayModel::createBodyLayer);

    }


    /**
     * Subscribed to the AddLayers event but adds nothing, so each renderer keeps only the render
     * layers its own constructor set up.
     */
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.AddLayers event) {
    }
}
