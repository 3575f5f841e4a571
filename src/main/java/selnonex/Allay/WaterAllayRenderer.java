/*
 * Draws the WaterAllay with a WaterAllayModel baked from the mod's registered layer, a fixed
 * texture in the allayplus namespace and a layer for the held item, ignoring the light at its
 * position.
 */
package selnonex.Allay;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

import selnonex.ModEntityRenderers;

public class WaterAllayRenderer extends MobRenderer<WaterAllay, WaterAllayModel> {
    private static final ResourceLocation ALLAY_TEXTURE = new ResourceLocation("allayplus","textures/entity/allay/waterallay.png");

    public WaterAllayRenderer(EntityRendererProvider.Context context) {
        // 0.4F is the shadow radius handed to MobRenderer.
        super(context, new WaterAllayModel(context.m_174023_(ModEntityRenderers.WATERALLAY_LAYER)), 0.4F);
        // Layers the held item over the model, using a renderer taken from the context.
        this.m_115326_(new ItemInHandLayer(this, context.m_234598_()));
    }

    public ResourceLocation m_5478_(WaterAllay allay) {
        return ALLAY_TEXTURE;
    }

    // Always rendered at full block light
    protected int m_6086_(WaterAllay allay, BlockPos pos) {
        return 15;
    }
}
