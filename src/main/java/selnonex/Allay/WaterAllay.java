/*
 * Extends the vanilla allay: when the level's m_5776_ check is false, a random draw sometimes sets
 * water in the empty block above each Mob within 15 blocks and plays one sound; every call also
 * emits a drifting particle before the parent m_8119_ runs.
 */
package selnonex.Allay;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class WaterAllay extends Allay {
    /**
     * Built once per entity, this filter with its 15.0 range is reused by each scan.
     */
    private final TargetingConditions target = TargetingConditions.m_148352_().m_26883_(15.0);
    public WaterAllay(EntityType<? extends WaterAllay> entityType, Level level){
        super(entityType,level);
    }

    @Override
    public void m_8119_() {
        // Server side, occasionally place water one block above every nearby mob
        if (!this.f_19853_.m_5776_() && this.f_19796_.m_188503_(200) == 0) {
            // The allay's bounding box is grown by 15 on each axis before target filters the mobs
            // inside it.
            List<Mob> list = this.f_19853_.m_45971_(Mob.class, this.target, this, this.m_20191_().m_82377_(15.0, 15.0, 15.0));

            // The sound plays whenever mobs were found, even if none of them had air above.
            if (!list.isEmpty()) {
                for(Mob mob : list) {
                    // Only into air, so no block is replaced.
                    BlockPos pos = mob.m_20183_().m_6630_(1);
                    if (this.f_19853_.m_8055_(pos).m_60795_()) {
                        this.f_19853_.m_7731_(pos, Blocks.f_49990_.m_49966_(), 2);
                    }
                }

                this.f_19853_.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11773_, SoundSource.PLAYERS, 1.0F, 1.0F);
            }
        }

        // Ambient particle around the allay every tick
        double d0 = this.f_19796_.m_188583_() * 0.02;
        double d1 = this.f_19796_.m_188583_() * 0.02;
        double d2 = this.f_19796_.m_188583_() * 0.02;
        this.f_19853_.m_7106_(ParticleTypes.f_123761_, this.m_20208_(5.0), this.m_20187_() + 0.5, this.m_20262_(5.0), d0, d1, d2);
        super.m_8119_();
    }

    /**
     * Only difficulty is checked; the type, spawn reason, position and random arguments are
     * ignored.
     */
    public static boolean canSpawn(EntityType<? extends WaterAllay> entityType, ServerLevelAccessor serverLevelAccessor,MobSpawnType spawnType,BlockPos pos,RandomSource random){
        return serverLevelAccessor.m_46791_() != Difficulty.PEACEFUL;
    }
}
