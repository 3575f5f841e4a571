/*
 * HotAllay extends Allay and adds two effects in its m_8119_ override before handing over to the
 * superclass. When f_19853_.m_5776_() is false and f_19796_.m_188503_(200) returns 0, it places
 * one fixed block three above each nearby Mob and plays one sound. On every call it also emits a
 * particle near itself. canSpawn allows spawning on any difficulty except PEACEFUL.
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

public class HotAllay extends Allay {
    /**
     * The 15.0D here matches the 15.0D box growth used for the search in m_8119_.
     */
    private final TargetingConditions target = TargetingConditions.m_148352_().m_26883_(15.0D);
    public HotAllay(EntityType<? extends HotAllay> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public void m_8119_() {
        if (!this.f_19853_.m_5776_() && this.f_19796_.m_188503_(200) == 0) {
            // Finds Mob instances inside the allay's bounding box grown by 15.0D on each axis and
            // filtered by target. The list can include any Mob, not only monsters.
            List<Mob> mobs = this.f_19853_.m_45971_(Mob.class, this.target, this, this.m_20191_().m_82377_(15.0D, 15.0D, 15.0D));
            if(!mobs.isEmpty()) {
                // Place a block three above every nearby mob
                for (Mob mob : mobs) {
                    // Only into air, so no block is replaced.
                    BlockPos pos = mob.m_20183_().m_6630_(3);
                    if (this.f_19853_.m_8055_(pos).m_60795_()) {
                        this.f_19853_.m_7731_(pos,Blocks.f_49991_.m_49966_(),2);
                    }
                }
                // Played once per trigger rather than once per mob, and only when at least one mob
                // was found.
                this.f_19853_.m_6263_(null,this.m_20185_(),this.m_20186_(),this.m_20189_(), SoundEvents.f_12032_, SoundSource.PLAYERS,1,1);
            }
        }
        // Each of the three offsets is a separate draw scaled by 0.02D, and they become the last
        // three particle arguments.
        double d0 = this.f_19796_.m_188583_() * 0.02D;
        double d1 = this.f_19796_.m_188583_() * 0.02D;
        double d2 = this.f_19796_.m_188583_() * 0.02D;
        // Sits outside the m_5776_ check, so it runs on every call. The position is spread by 5.0D
        // through m_20208_ and m_20262_ and set 0.5D above m_20187_.
        this.f_19853_.m_7106_(ParticleTypes.f_123801_,
        this.m_20208_(5.0D), this.m_20187_() + 0.5D, this.m_20262_(5.0D),
                d0, d1, d2);
        // The superclass runs last, so Allay's own behaviour still follows these effects.
        super.m_8119_();
    }

    public static boolean canSpawn(EntityType<? extends HotAllay> entityType, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // Only the level's difficulty decides; entityType, spawnType, pos and random are not used.
        return level.m_46791_() != Difficulty.PEACEFUL;
    }
}
