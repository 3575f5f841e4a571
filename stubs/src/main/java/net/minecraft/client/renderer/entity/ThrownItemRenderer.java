// Stand-in for Minecraft's ThrownItemRenderer (host): only what allayplus calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/** Draws a projectile as its item, at a scale that only matters to pixels. */
public class ThrownItemRenderer<T extends Entity> extends EntityRenderer<T> {
    private static final ResourceLocation ITEM_ATLAS = new ResourceLocation("textures/atlas/blocks.png");
    private final boolean fullBright;

    public ThrownItemRenderer(EntityRendererProvider.Context context, float scale, boolean fullBright) {
        super(context);
        this.fullBright = fullBright;
    }

    public ThrownItemRenderer(EntityRendererProvider.Context context) {
        this(context, 1.0F, false);
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return ITEM_ATLAS;
    }

    @Override
    protected int m_6086_(T entity, BlockPos pos) {
        return fullBright ? 15 : super.m_6086_(entity, pos);
    }
}
