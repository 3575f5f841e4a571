/*
 * Defines a mob that, on every server tick, gives each monster within 15 blocks an effect, may
 * give off one particle at a 1-in-100 chance, and then runs the normal allay tick; canSpawn keeps
 * it out of Peaceful worlds.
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

public class SlowAllay extends Allay {
    /**
     * The range of 15 matches the box the tick grows by 15 on every axis.
     */
    private final TargetingConditions target = TargetingConditions.m_148352_().m_26883_(15.D);

    public SlowAllay(EntityType<? extends SlowAllay> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8119_() {
        // Applies an effect to every monster nearby
        if (!this.f_19853_.m_5776_()) {
            List<Monster> list = this.f_19853_.m_45971_(Monster.class, this.target, this, this.m_20191_().m_82377_(15.0D, 15.0D, 15.0D));
            if (!list.isEmpty()) {
                list.sort(Comparator.comparing(Entity::m_20186_).reversed());
                for (Monster monster : list) {
                    // 40 ticks at amplifier 4, i.e. level V; it is re-applied each server tick, so
                    // it lasts while a monster stays near and about 2 seconds after it leaves.
                    monster.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 4));
                }
            }
        }
        // Not limited to the server; the spot is random within five body widths of the mob, half a
        // block above a random height on its body.
        if (this.f_19796_.m_188503_(100) == 0) {
            // Gaussian draws times 0.02 give the particle a small random drift on each axis.
            double d0 = this.f_19796_.m_188583_() * 0.02D;
            double d1 = this.f_19796_.m_188583_() * 0.02D;
            double d2 = this.f_19796_.m_188583_() * 0.02D;
            this.f_19853_.m_7106_(ParticleTypes.f_123796_, this.m_20208_(5.0D), this.m_20187_() + 0.5D, this.m_20262_(5.0D), d0, d1, d2);
        }
        super.m_8119_();
    }

    public static boolean canSpawn(EntityType<? extends SlowAllay> entityType, ServerLevelAccessor serverLevelAccessor, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return serverLevelAccessor.m_46791_() != Difficulty.PEACEFUL;
    }
}
