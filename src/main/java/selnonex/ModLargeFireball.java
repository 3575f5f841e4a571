/*
 * Fireball subclass that explodes with a configurable power on impact and then removes itself,
 * storing that power in the entity's saved tag.
 */
package selnonex;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Fireball;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.event.ForgeEventFactory;

public class ModLargeFireball extends Fireball {
    /**
     * Stays 10 when the registry factory builds the entity; only the shooter constructor replaces
     * it.
     */
    private int explosionPower = 10;

    public ModLargeFireball(EntityType<? extends ModLargeFireball> entityType, Level level) {
        super(entityType, level);
    }

    public ModLargeFireball(Level level, LivingEntity shooter, double dx, double dy, double dz, int explosionPower) {
        // Calls get() on MODFIREBALL, so entity registration must be complete first.
        super(ModEntityType.MODFIREBALL.get(), shooter, dx, dy, dz, level);
        this.explosionPower = explosionPower;
    }

    protected void m_6532_(HitResult hit) {
        super.m_6532_(hit);
        if (!this.f_19853_.f_46443_) {
            // The explosion's flag argument comes from Forge's mob-griefing event for the owner.
            boolean flag = ForgeEventFactory.getMobGriefingEvent(this.f_19853_, this.m_37282_());
            this.f_19853_.m_46518_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), this.explosionPower, flag, Explosion.BlockInteraction.NONE).m_46075_(false);
            this.m_146870_();
        }

    }

    protected void m_5790_(EntityHitResult hit) {
        super.m_5790_(hit);
        if (!this.f_19853_.f_46443_) {
            Entity entity = hit.m_82443_();
            Entity owner = this.m_37282_();
            // The hit entity receives a 0.0F damage call sourced from this fireball and its owner;
            // a non-living owner skips the m_19970_ follow-up.
            entity.m_6469_(DamageSource.m_19349_(this, owner), 0.0F);
            if (owner instanceof LivingEntity) {
                this.m_19970_((LivingEntity)owner, entity);
            }

        }
    }

    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // The byte cast wraps powers above 127, so 200 is saved as -56.
        tag.m_128344_("ExplosionPower", (byte)this.explosionPower);
    }

    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Without a matching entry the current value, 10 unless set, is kept.
        if (tag.m_128425_("ExplosionPower", 99)) {
            this.explosionPower = tag.m_128445_("ExplosionPower");
        }

    }
}
