/*
 * On each call where f_19853_.m_5776_() is false, PoisonAllay's m_8119_ gives effect f_19614_
 * (duration 60, amplifier 2) to every Monster within 15.0D. There is no random draw gating this.
 * It then emits one particle and defers to Allay. canSpawn refuses PEACEFUL.
 */
package selnonex.Allay;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class PoisonAllay extends Allay {
    private final TargetingConditions target = TargetingConditions.m_148352_().m_26883_(15.0D);

    public PoisonAllay(EntityType<? extends PoisonAllay> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public void m_8119_() {
        if(!this.f_19853_.m_5776_()) {
                // The search runs on every such call, unlike HotAllay, LightningAllay and
                // MagicAllay, which gate their searches on a draw.
                List<Monster> mobs = this.f_19853_.m_45971_(Monster.class, this.target, this, this.m_20191_().m_82377_(15.0D, 15.0D, 15.0D));
                if (!mobs.isEmpty()) {
                    // Sorted highest first by m_20186_. Every monster receives the same effect, so
                    // the order does not change the result.
                    mobs.sort(Comparator.comparing(Entity::m_20186_).reversed());
                    for (Monster mob : mobs) {
                        // Applies a duration of 60 and an amplifier of 2, and is applied again on
                        // each call while the monster stays in range.
                        mob.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 60, 2));
                    }
                }
            }
            // The particle code sits outside the m_5776_ check. It is spread 3.0D through m_20208_
            // and m_20262_, placed 0.5D above m_20187_, and uses offsets drawn and scaled by
            // 0.02D.
            double d0 = this.f_19796_.m_188583_() * 0.02D;
            double d1 = this.f_19796_.m_188583_() * 0.02D;
            double d2 = this.f_19796_.m_188583_() * 0.02D;
            this.f_19853_.m_7106_(ParticleTypes.f_123796_,
                    this.m_20208_(3.0D), this.m_20187_() + 0.5D, this.m_20262_(3.0D),
                    d0, d1, d2);

        // The superclass runs last, after both the effect and the particle.
        super.m_8119_();
    }

    public static boolean canSpawn(EntityType<? extends PoisonAllay> entityType, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return level.m_46791_() != Difficulty.PEACEFUL;
    }
}
