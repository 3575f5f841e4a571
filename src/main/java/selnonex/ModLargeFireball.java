package selnonex;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.projectile.Fireball;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.event.ForgeEventFactory;

public class ModLargeFireball extends Fireball {
    /**
     * The default of 10 applies when the registry factory builds the entity. The second
     * constructor overrides it.
     */
    private int explosionPower = 10;

    public ModLargeFireball(EntityType<? extends ModLargeFireball> entityType, Level p_37352_) {
        super((EntityType<? extends Fireball>) entityType, p_37352_);
    }

    /**
     * Fireball takes the level last, but here it comes first. The trailing int is the explosion
     * power.
     */
    public ModLargeFireball(Level p_37347_, LivingEntity p_37348_, double p_37349_, double p_37350_, double p_37351_, int p_37352_) {
        super(ModEntityType.MODFIREBALL.get(), p_37348_, p_37349_, p_37350_, p_37351_, p_37347_);
        this.explosionPower = p_37352_;
    }

    /**
     * The explosion and removal run only when f_19853_.f_46443_ is false. The result of the mob
     * griefing event is passed through as the flag.
     */
    protected void m_6532_(HitResult p_37359_) {
        super.m_6532_(p_37359_);
        if (!this.f_19853_.f_46443_) {
            boolean flag = ForgeEventFactory.getMobGriefingEvent(this.f_19853_, this.m_37282_());
            this.f_19853_.m_46518_((Entity)null, this.m_20185_(), this.m_20186_(), this.m_20189_(), (float)this.explosionPower, flag, Explosion.BlockInteraction.NONE).m_46075_(false);
            this.m_146870_();
        }

    }

    protected void m_5790_(EntityHitResult p_37362_) {
        super.m_5790_(p_37362_);
        if (!this.f_19853_.f_46443_) {
            Entity entity = p_37362_.m_82443_();
            Entity entity1 = this.m_37282_();
            entity.m_6469_(DamageSource.m_19349_(this, entity1), entity instanceof Monster ? (float)0 : (float)0);
            if (entity1 instanceof LivingEntity) {
                this.m_19970_((LivingEntity)entity1, entity);
            }

        }
    }

    public void m_7380_(CompoundTag p_37364_) {
        super.m_7380_(p_37364_);
        // The power is written as one byte, so only values from -128 to 127 round-trip. For
        // example, 200 is read back as -56.
        p_37364_.m_128344_("ExplosionPower", (byte)this.explosionPower);
    }

    public void m_7378_(CompoundTag p_37354_) {
        super.m_7378_(p_37354_);
        // If the tag lacks ExplosionPower, the current value is kept, either 10 or the value given
        // to the constructor.
        if (p_37354_.m_128425_("ExplosionPower", 99)) {
            this.explosionPower = p_37354_.m_128445_("ExplosionPower");
        }

    }
}
