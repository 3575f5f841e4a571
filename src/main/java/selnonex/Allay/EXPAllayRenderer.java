/*
 * Draws EXPAllay entities with MobRenderer, using an EXPAllayModel baked from
 * ModEntityRenderers.EXPALLAY_LAYER, an added ItemInHandLayer and one fixed texture for every
 * entity.
 */
package selnonex.Allay;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

import selnonex.ModEntityRenderers;

public class EXPAllayRenderer extends MobRenderer<EXPAllay, EXPAllayModel> {
   private static final ResourceLocation ALLAY_TEXTURE = new ResourceLocation("allayplus", "textures/entity/allay/expallay.png");

    public EXPAllayRenderer(EntityRendererProvider.Context context) {
        super(context, new EXPAllayModel(context.m_174023_(ModEntityRenderers.EXPALLAY_LAYER)), 0.4F);
        this.m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
    }

    @Override
    public ResourceLocation m_5478_(EXPAllay ghastAllayEntity) {
        // The argument is ignored, so every EXPAllay gets the same texture.
        return ALLAY_TEXTURE;
    }

    @Override
    protected int m_6086_(EXPAllay entity, BlockPos pos) {
        // Returns 15 for every entity and position; neither argument is read.
        return 15;
    }
}
