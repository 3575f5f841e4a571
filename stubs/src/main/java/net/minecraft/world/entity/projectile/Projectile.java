// Stand-in for Minecraft's Projectile (host): only what allayplus calls.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** Moves by its motion each tick and hits what its path meets first. */
public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    /** Thrown by the shooter, from just below its eyes. */
    protected Projectile(EntityType<? extends Projectile> type, LivingEntity shooter, Level level) {
        this(type, level);
        m_6027_(shooter.m_20185_(), shooter.m_20188_() - 0.1, shooter.m_20189_());
        setOwner(shooter);
    }

    @Nullable
    public Entity m_37282_() {
        return owner;
    }

    public void setOwner(@Nullable Entity owner) {
        this.owner = owner;
    }

    /** Straight along the direction: the stand-in adds no spread. */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        setDeltaMovement(new Vec3(x, y, z).normalize().scale(velocity));
    }

    /** What is added to the motion after each move. */
    protected Vec3 acceleration() {
        return Vec3.ZERO;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 from = m_20182_();
        Vec3 motion = m_20184_();
        int steps = Math.max(1, (int) Math.ceil(motion.length() * 10));
        for (int i = 1; i <= steps; i++) {
            Vec3 at = from.add(motion.scale((double) i / steps));
            HitResult hit = hitAt(at);
            if (hit != null) {
                m_6027_(at.f_82479_, at.f_82480_, at.f_82481_);
                m_6532_(hit);
                return;
            }
        }
        m_6027_(from.f_82479_ + motion.f_82479_, from.f_82480_ + motion.f_82480_, from.f_82481_ + motion.f_82481_);
        // No drag here; Minecraft's throwables also scale the motion by 0.99 each tick in air.
        setDeltaMovement(motion.add(acceleration()));
    }

    @Nullable
    private HitResult hitAt(Vec3 at) {
        for (Entity entity : f_19853_.entities()) {
            if (entity instanceof LivingEntity && entity != owner && entity.m_6084_() && entity.m_20191_().m_82377_(0.3, 0.3, 0.3).contains(at)) {
                return new EntityHitResult(entity);
            }
        }
        BlockPos pos = BlockPos.containing(at.f_82479_, at.f_82480_, at.f_82481_);
        return f_19853_.m_8055_(pos).m_60767_().m_76334_() ? new HitResult() : null;
    }

    protected void m_6532_(HitResult hit) {
        // Block hits reach no handler here; Minecraft's also calls a block-hit method.
        if (hit instanceof EntityHitResult entityHit) {
            m_5790_(entityHit);
        }
    }

    /** A plain projectile does nothing to what it hits. */
    protected void m_5790_(EntityHitResult hit) {
    }
}
