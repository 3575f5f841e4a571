// Stand-in for Minecraft's Explosion (host): only what allayplus calls.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

/** Damages living entities near its centre; it breaks no block. */
public class Explosion {
    private final Level level;
    private final Entity source;
    private final Vec3 centre;
    private final float power;

    public Explosion(Level level, @Nullable Entity source, double x, double y, double z, float power) {
        this.level = level;
        this.source = source;
        this.centre = new Vec3(x, y, z);
        this.power = power;
    }

    public void explode() {
        double reach = power * 2.0;
        for (Entity entity : level.entities()) {
            if (entity instanceof LivingEntity living && entity != source && living.m_6084_()) {
                double distance = entity.m_20182_().distanceTo(centre) / reach;
                if (distance <= 1.0) {
                    double impact = 1.0 - distance;
                    // Damage here ignores how much of the entity the blast can see and gives no
                    // knockback, while Minecraft scales the impact by that exposure and pushes
                    // entities away.
                    living.m_6469_(DamageSource.EXPLOSION, (int) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0));
                }
            }
        }
    }

    /** Nothing is left to finish: no block breaks, no fire is placed and nothing is drawn. */
    public void m_46075_(boolean spawnParticles) {
    }

    public enum BlockInteraction {
        NONE
    }
}
