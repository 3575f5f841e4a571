// Stand-in for Minecraft's HumanoidModel (host): only what allayplus calls.
package net.minecraft.client.model;

import net.minecraft.world.entity.LivingEntity;

/** allayplus only names this type, for the armour models that it keeps. */
public abstract class HumanoidModel<T extends LivingEntity> extends EntityModel<T> {
}
