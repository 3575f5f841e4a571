/*
 * Draws ExplodeAllay entities with MobRenderer, using an ExplodeAllayModel baked from
 * ModEntityRenderers.EXPLODEALLAY_LAYER, an added ItemInHandLayer and one fixed texture for every
 * entity.
 */
package selnonex.Allay;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

import selnonex.ModEntityRenderers;

public class ExplodeAllayRenderer extends MobRenderer<ExplodeAllay, ExplodeAllayModel> {
    private static final ResourceLocation ALLAY_TEXTURE = new ResourceLocation("allayplus", "textures/entity/allay/explodeallay.png");

    public ExplodeAllayRenderer(EntityRendererProvider.Context context) {
        super(context, new ExplodeAllayModel(context.m_174023_(ModEntityRenderers.EXPLODEALLAY_LAYER)), 0.4F);
        this.m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
    }

    @Override
    public ResourceLocation m_5478_(ExplodeAllay ghastAllayEntity) {
        // Ignores its argument, so every ExplodeAllay shares this texture.
        return ALLAY_TEXTURE;
    }

    @Override
    protected int m_6086_(ExplodeAllay entity, BlockPos pos) {
        // Returns 15 for every entity and position; neither argument is read.
        return 15;
    }
}
