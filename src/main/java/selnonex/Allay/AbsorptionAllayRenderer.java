package selnonex.Allay;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;

import selnonex.ModEntityRenderers;

/**
 * The model is built from ABSORPTIONALLAY_LAYER, and the shadow radius is 0.4.
 */
public class AbsorptionAllayRenderer extends MobRenderer<AbsorptionAllay, AbsorptionAllayModel> {
    private static final ResourceLocation ALLAY_TEXTURE = new ResourceLocation("allayplus", "textures/entity/allay/absorptionallay.png");

    public AbsorptionAllayRenderer(EntityRendererProvider.Context p_174432_) {
        super(p_174432_, new AbsorptionAllayModel(p_174432_.m_174023_(ModEntityRenderers.ABSORPTIONALLAY_LAYER)), 0.4F);
        this.m_115326_(new ItemInHandLayer<>(this, p_174432_.m_234598_()));
    }

    public ResourceLocation m_5478_(AbsorptionAllay p_117075_) {
        return ALLAY_TEXTURE;
    }

    /**
     * Always returns 15, whatever the position, so the level does not follow the surroundings.
     */
    protected int m_6086_(AbsorptionAllay p_117078_, BlockPos p_117079_) {
        return 15;
    }

}
