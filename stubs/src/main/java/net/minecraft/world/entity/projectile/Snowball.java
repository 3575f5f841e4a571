// Stand-in for Minecraft's Snowball (host): only what allayplus calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class Snowball extends Projectile {
    public Snowball(EntityType<? extends Snowball> type, Level level) {
        super(type, level);
    }

    public Snowball(Level level, LivingEntity shooter) {
        super(EntityType.SNOWBALL, shooter, level);
    }

    public Snowball(Level level, double x, double y, double z) {
        this(EntityType.SNOWBALL, level);
        m_6027_(x, y, z);
    }

    @Override
    protected Vec3 acceleration() {
        return new Vec3(0, -0.03, 0);
    }

    @Override
    protected void m_6532_(HitResult hit) {
        // Hit entities take no hurt call here; Minecraft's snowball hurts them, for 3 on a blaze.
        super.m_6532_(hit);
        m_146870_();
    }
}
