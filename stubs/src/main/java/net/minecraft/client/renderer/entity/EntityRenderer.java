// Stand-in for Minecraft's EntityRenderer (host): only what allayplus calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    /**
     * The context is ignored; Minecraft's renderer keeps its dispatcher and font from it.
     */
    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    public abstract ResourceLocation m_5478_(T entity);

    /** The stand-in world has no light but what burns. */
    protected int m_6086_(T entity, BlockPos pos) {
        return entity.remainingFireTicks() > 0 ? 15 : 0;
    }

    public int blockLight(T entity) {
        return m_6086_(entity, entity.m_20183_());
    }
}
