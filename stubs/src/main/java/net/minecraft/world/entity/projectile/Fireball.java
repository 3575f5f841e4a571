// Stand-in for Minecraft's Fireball (host): only what allayplus calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Speeds up along its direction by 0.1 a tick. */
public abstract class Fireball extends Projectile {
    private Vec3 power = Vec3.ZERO;

    public Fireball(EntityType<? extends Fireball> type, Level level) {
        super(type, level);
    }

    public Fireball(EntityType<? extends Fireball> type, LivingEntity shooter, double dx, double dy, double dz, Level level) {
        this(type, level);
        m_7678_(shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), shooter.yRot(), shooter.m_146909_());
        setOwner(shooter);
        power = new Vec3(dx, dy, dz).normalize().scale(0.1);
    }

    @Override
    protected Vec3 acceleration() {
        // Added each tick with no drag here; Minecraft's also scales the motion down by a factor.
        return power;
    }
}
