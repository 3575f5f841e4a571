/*
 * Works like AbsorptionAllayRenderer but for AngryAllay: it uses one fixed texture, a model baked
 * from ANGRYALLAY_LAYER, an item-in-hand layer and a 0.4F shadow.
 */
package selnonex.Allay;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

import selnonex.ModEntityRenderers;

public class AngryAllayRenderer extends MobRenderer<AngryAllay, AngryAllayModel> {
    private static final ResourceLocation ALLAY_TEXTURE = new ResourceLocation("allayplus", "textures/entity/allay/anglyallay.png");

    public AngryAllayRenderer(EntityRendererProvider.Context context) {
        super(context, new AngryAllayModel(context.m_174023_(ModEntityRenderers.ANGRYALLAY_LAYER)), 0.4F);
        this.m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
    }

    public ResourceLocation m_5478_(AngryAllay entity) {
        return ALLAY_TEXTURE;
    }

    protected int m_6086_(AngryAllay entity, BlockPos pos) {
        // Returns 15 for every entity and position.
        return 15;
    }

}
