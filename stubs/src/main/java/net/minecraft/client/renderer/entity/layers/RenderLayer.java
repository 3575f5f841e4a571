// Stand-in for Minecraft's RenderLayer (host): only what allayplus calls.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.LivingEntity;

/** Something drawn over an entity; the stand-in draws nothing. */
public abstract class RenderLayer<T extends LivingEntity, M extends EntityModel<T>> {
    /**
     * The parent is dropped, so there is no parent model to read, unlike Minecraft's layer.
     */
    protected RenderLayer(LivingEntityRenderer<T, M> parent) {
    }
}
