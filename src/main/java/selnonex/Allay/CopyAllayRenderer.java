/*
 * Draws a CopyAllay with a CopyAllayModel built from the caller's layer, an item-in-hand layer and
 * one fixed texture.
 */
package selnonex.Allay;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer whose layer location is supplied by the caller, as for CanonAllayRenderer; every
 * instance shares the one copyallay texture.
 */
public class CopyAllayRenderer extends MobRenderer<CopyAllay, CopyAllayModel> {
    private static final ResourceLocation ALLAY_TEXTURE = new ResourceLocation("allayplus", "textures/entity/allay/copyallay.png");

    public CopyAllayRenderer(EntityRendererProvider.Context context, ModelLayerLocation layerDefinition) {
        // 0.4F is the MobRenderer shadow radius.
        super(context, new CopyAllayModel(context.m_174023_(layerDefinition)), 0.4F);
        // Added first, so it is layer 0, the layer that ClientTest checks.
        this.m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
    }

    @Override
    public ResourceLocation m_5478_(CopyAllay entity) {
        return ALLAY_TEXTURE;
    }

    @Override
    protected int m_6086_(CopyAllay entity, BlockPos pos) {
        // Fixed at 15 for any entity and position; ClientTest expects blockLight 15 for every
        // allay renderer.
        return 15;
    }
}
