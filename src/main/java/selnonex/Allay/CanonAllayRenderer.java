/*
 * Draws CanonAllay entities with MobRenderer, using a CanonAllayModel baked from a layer location
 * that the caller supplies, an added ItemInHandLayer, one fixed texture and a fixed 15 from
 * m_6086_.
 */
package selnonex.Allay;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

public class CanonAllayRenderer extends MobRenderer<CanonAllay, CanonAllayModel> {
    private static final ResourceLocation ALLAY_TEXTURE = new ResourceLocation("allayplus", "textures/entity/allay/canonallay.png");

    public CanonAllayRenderer(EntityRendererProvider.Context context, ModelLayerLocation layerDefinition) {
        // Unlike the other allay renderers, the layer comes from the constructor argument rather
        // than from a ModEntityRenderers constant.
        super(context, new CanonAllayModel(context.m_174023_(layerDefinition)), 0.4F);
        this.m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
    }

    @Override
    public ResourceLocation m_5478_(CanonAllay ghastAllayEntity) {
        return ALLAY_TEXTURE;
    }

    @Override
    protected int m_6086_(CanonAllay entity, BlockPos pos) {
        return 15;
    }
}
