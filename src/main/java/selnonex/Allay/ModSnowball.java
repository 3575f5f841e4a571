/*
 * A Snowball subclass that deals extra damage when it hits an entity. After the superclass handles
 * the hit, it deals 1.0F to players and 5.0F to any other entity, using a damage source built from
 * this projectile and m_37282_().
 */
package selnonex.Allay;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class ModSnowball extends Snowball {
    /**
     * Each of the three constructors passes its arguments unchanged to the matching Snowball
     * constructor.
     */
    public ModSnowball(EntityType<? extends ModSnowball> entityType, Level level) {
        super(entityType, level);
    }

    public ModSnowball(Level level, LivingEntity shooter) {
        super(level, shooter);
    }

    public ModSnowball(Level level, double x, double y, double z) {
        super(level, x, y, z);
    }

    // Players take less damage than other entities
    @Override
    protected void m_5790_(EntityHitResult hit) {
        // The superclass hit handling runs first, and the damage below is applied on top of it.
        super.m_5790_(hit);
        Entity entity = hit.m_82443_();
        entity.m_6469_(DamageSource.m_19361_(this, this.m_37282_()),entity instanceof Player ? 1.0F : 5.0F);
    }

}
