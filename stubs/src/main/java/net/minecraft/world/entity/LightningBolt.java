// Stand-in for Minecraft's LightningBolt (host): only what allayplus calls.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

/** Strikes on its first tick, unless only visual, then is gone. */
public class LightningBolt extends Entity {
    private boolean visualOnly;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
        super(type, level);
    }

    public void m_20874_(boolean visualOnly) {
        this.visualOnly = visualOnly;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!visualOnly) {
            for (Entity entity : f_19853_.entities()) {
                // A sphere of radius 3 and living entities only; Minecraft's strikes every entity
                // in a taller box.
                if (entity instanceof LivingEntity living && living.m_6084_() && living.m_20182_().distanceTo(m_20182_()) <= 3) {
                    living.m_6469_(DamageSource.LIGHTNING_BOLT, 5.0F);
                    living.m_20254_(8);
                }
            }
        }
        m_146870_();
    }
}
