/*
 * Draws AbsorptionAllay with one fixed texture in the allayplus namespace, a model baked from
 * ABSORPTIONALLAY_LAYER and an item-in-hand layer. m_6086_ reports a constant 15.
 */
package selnonex.Allay;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

import selnonex.ModEntityRenderers;

public class AbsorptionAllayRenderer extends MobRenderer<AbsorptionAllay, AbsorptionAllayModel> {
    private static final ResourceLocation ALLAY_TEXTURE = new ResourceLocation("allayplus", "textures/entity/allay/absorptionallay.png");

    public AbsorptionAllayRenderer(EntityRendererProvider.Context context) {
        // 0.4F is the shadow radius passed to MobRenderer.
        super(context, new AbsorptionAllayModel(context.m_174023_(ModEntityRenderers.ABSORPTIONALLAY_LAYER)), 0.4F);
        this.m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
    }

    public ResourceLocation m_5478_(AbsorptionAllay entity) {
        // Every entity gets the same texture, whatever its state.
        return ALLAY_TEXTURE;
    }

    protected int m_6086_(AbsorptionAllay entity, BlockPos pos) {
        return 15;
    }

}
