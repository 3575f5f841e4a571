/*
 * Defines a mob that, about once in 60 server ticks, throws one snowball at each living entity
 * within 15 blocks, and gives off a particle every tick before running the normal allay tick;
 * canSpawn keeps it out of Peaceful worlds.
 */
package selnonex.Allay;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class SnowAllay extends Allay {
    private final TargetingConditions target = TargetingConditions.m_148352_().m_26883_(15.D);

    public SnowAllay(EntityType<? extends SnowAllay> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8119_() {
        // Now and then throws a snowball at every living entity nearby
        if (!this.f_19853_.m_5776_() && this.f_19796_.m_188503_(60) == 0) {
            List<LivingEntity> list = this.f_19853_.m_45971_(LivingEntity.class, this.target, this, this.m_20191_().m_82377_(15.0D, 15.0D, 15.0D));
            if (!list.isEmpty()) {
                list.sort(Comparator.comparing(Entity::m_20186_).reversed());
                for (Entity entity : list) {
                    ModSnowball snowball = new ModSnowball(this.f_19853_, this);
                    // Aims at 1.1 below the target's eye height; d1 and d3 are the horizontal gaps
                    // from this allay to the target.
                    double d0 = entity.m_20188_() - 1.1F;
                    double d1 = entity.m_20185_() - this.m_20185_();
                    double d2 = d0 - snowball.m_20186_();
                    double d3 = entity.m_20189_() - this.m_20189_();
                    // Lifts the aim by a fifth of the horizontal distance so the throw arcs: a
                    // target 10 blocks away is aimed 2 blocks higher.
                    double d4 = Math.sqrt(d1 * d1 + d3 * d3) * 0.2F;
                    // Speed 1.6 with inaccuracy 12, so throws scatter somewhat.
                    snowball.m_6686_(d1, d2 + d4, d3, 1.6F, 12.0F);
                    // Pitch is 0.4 over a value in [0.8, 1.2), so it lies between about 0.33 and
                    // 0.5; one sound plays per snowball.
                    this.m_5496_(SoundEvents.f_12479_, 1.0F, 0.4F / (this.m_217043_().m_188501_() * 0.4F + 0.8F));
                    this.f_19853_.m_7967_(snowball);
                }
            }
        }
        // Runs on both sides every tick, with a Gaussian drift of scale 0.02 and a spawn spot
        // within three body widths of the mob.
        double d0 = this.f_19796_.m_188583_() * 0.02D;
        double d1 = this.f_19796_.m_188583_() * 0.02D;
        double d2 = this.f_19796_.m_188583_() * 0.02D;
        this.f_19853_.m_7106_(ParticleTypes.f_175821_, this.m_20208_(3.0D), this.m_20187_() + 0.3D, this.m_20262_(3.0D), d0, d1, d2);
        super.m_8119_();
    }

    public static boolean canSpawn(EntityType<? extends SnowAllay> entityType, ServerLevelAccessor serverLevelAccessor, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return serverLevelAccessor.m_46791_() != Difficulty.PEACEFUL;
    }
}
