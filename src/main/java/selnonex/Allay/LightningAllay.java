/*
 * In m_8119_, when f_19853_.m_5776_() is false, LightningAllay can strike every Monster found
 * around it with a lightning bolt when m_188503_(100) returns 0. It also has a separate
 * m_188503_(500) check that adds a bolt at its own position, passing true to m_20874_. The two
 * checks are independent, so both can fire in the same call. Afterwards it defers to Allay.
 * canSpawn refuses PEACEFUL.
 */
package selnonex.Allay;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class LightningAllay extends Allay {
    private final TargetingConditions target = TargetingConditions.m_148352_().m_26883_(15.0D);
    public LightningAllay(EntityType<? extends LightningAllay> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public void m_8119_() {
        if(!this.f_19853_.m_5776_()) {
            if (this.f_19796_.m_188503_(100) == 0) {
                List<Monster> mobs = this.f_19853_.m_45971_(Monster.class, this.target, this, this.m_20191_().m_82377_(15.0D, 15.0D, 15.0D));
                if (!mobs.isEmpty()) {
                    // Sorted by m_20186_ in descending order, so the highest monster gets its bolt
                    // first; the order only changes the sequence in which bolts are added.
                    mobs.sort(Comparator.comparing(Entity::m_20186_).reversed());
                    for (Monster mob : mobs) {
                        // A new bolt is made for each monster and placed at that monster's
                        // m_20182_(). It is passed false to m_20874_, unlike the bolt on the allay
                        // below.
                        LightningBolt lightningbolt = EntityType.f_20465_.m_20615_(this.f_19853_);
                        lightningbolt.m_20219_(mob.m_20182_());
                        lightningbolt.m_20874_(false);
                        this.f_19853_.m_7967_(lightningbolt);
                    }
                }
            }
        // Occasional harmless bolt on the allay itself
        if(this.f_19796_.m_188503_(500) == 0)  {
            // The three offsets are draws scaled by 0.02D, added to the allay's x, y and z, so
            // this bolt lands within a very small distance of the allay.
            double d0 = this.f_19796_.m_188583_() * 0.02D;
            double d1 = this.f_19796_.m_188583_() * 0.02D;
            double d2 = this.f_19796_.m_188583_() * 0.02D;
            LightningBolt lightningbolt = EntityType.f_20465_.m_20615_(this.f_19853_);
            lightningbolt.m_6027_(this.m_20185_() + d0, this.m_20186_() + d1, this.m_20189_() + d2);
            lightningbolt.m_20874_(true);
            this.f_19853_.m_7967_(lightningbolt);
        }
        }
        // Runs on every call, whether or not either bolt check fired.
        super.m_8119_();
    }

    public static boolean canSpawn(EntityType<? extends LightningAllay> entityType, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // Only difficulty matters here; all other parameters are ignored.
        return level.m_46791_() != Difficulty.PEACEFUL;
    }
}
