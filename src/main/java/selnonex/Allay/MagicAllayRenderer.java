/*
 * Draws MagicAllay entities using a MagicAllayModel from the MAGICALLAY_LAYER part, a single
 * texture, an item-in-hand layer and light fixed at 15.
 */
package selnonex.Allay;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

import selnonex.ModEntityRenderers;

public class MagicAllayRenderer extends MobRenderer<MagicAllay, MagicAllayModel> {

    /**
     * Shared by every MagicAllay; m_5478_ returns it without looking at the entity.
     */
    private static final ResourceLocation ALLAY_TEXTURE = new ResourceLocation("allayplus", "textures/entity/allay/magicallay.png");

    public MagicAllayRenderer(EntityRendererProvider.Context pContext) {
        // The model is baked from MAGICALLAY_LAYER, and 0.4F goes to MobRenderer with it.
        super(pContext, new MagicAllayModel(pContext.m_174023_(ModEntityRenderers.MAGICALLAY_LAYER)), 0.4F);
        // Held items are drawn through an ItemInHandLayer built from pContext.m_234598_().
        this.m_115326_(new ItemInHandLayer<>(this, pContext.m_234598_()));
    }

    @Override
    public ResourceLocation m_5478_(MagicAllay pEntity) {
        return ALLAY_TEXTURE;
    }

    // Always rendered at full block light
    @Override
    protected int m_6086_(MagicAllay pEntity, BlockPos pPos) {
        return 15;
    }
}
