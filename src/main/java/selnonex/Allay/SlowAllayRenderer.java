/*
 * Renders the slow allay client-side: the constructor bakes its model and adds the item-in-hand
 * layer, and the overrides return one fixed texture and a fixed light level.
 */
package selnonex.Allay;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

import selnonex.ModEntityRenderers;

public class SlowAllayRenderer extends MobRenderer<SlowAllay, SlowAllayModel> {
    private static final ResourceLocation ALLAY_TEXTURE = new ResourceLocation("allayplus", "textures/entity/allay/slowallay.png");
    public SlowAllayRenderer(EntityRendererProvider.Context context) {
        super(context, new SlowAllayModel(context.m_174023_(ModEntityRenderers.SLOWALLAY_LAYER)), 0.4F);
        // The layer draws whatever the allay holds, using the item renderer the context supplies.
        this.m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));

    }
    @Override
    public ResourceLocation m_5478_(SlowAllay entity) {
        return ALLAY_TEXTURE;
    }


    // Always rendered at full brightness
    @Override
    protected int m_6086_(SlowAllay entity, BlockPos pos) {
        // 15, the block-light maximum, regardless of pos.
        return 15;
    }
}
