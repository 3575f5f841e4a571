/*
 * Defines an Allay that, where f_19853_.m_5776_() is false, calls explode() on an m_8119_ call
 * whenever m_188503_(200) returns 0. It also supplies a static attribute builder and a spawn rule
 * that refuses peaceful difficulty.
 */
package selnonex.Allay;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ExplodeAllay extends Allay {
    public ExplodeAllay(EntityType<? extends ExplodeAllay> entityType, Level level) {
        super(entityType, level);
    }

    public void m_8119_(){
        if (!this.f_19853_.m_5776_()) {
            if (this.f_19796_.m_188503_(200) == 0) {
                this.explode();
            }
        }
        super.m_8119_();
    }

    public static boolean canSpawn(EntityType<? extends ExplodeAllay> entityType, ServerLevelAccessor serverLevelAccessor, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return serverLevelAccessor.m_46791_() != Difficulty.PEACEFUL;
    }

    /**
     * Checks f_46443_ itself, so the guard holds even if the method is called from outside
     * m_8119_. The explosion uses this allay as its source, its m_20185_, m_20186_ and m_20189_ as
     * the position, 5.0F, and Explosion.BlockInteraction.NONE.
     */
    private void explode() {
        if (!this.f_19853_.f_46443_) {
            this.f_19853_.m_46511_(this, m_20185_(), m_20186_(), m_20189_(), 5.0F, Explosion.BlockInteraction.NONE);
        }
    }

    /**
     * Builds on Mob.m_21552_(). The 0.1F values are floats widened to double, giving about
     * 0.10000000149 rather than exactly 0.1.
     */
    public static AttributeSupplier.Builder createAttributes() {
        // Five attributes are set on top of Mob.m_21552_(), including f_22276_ at 45.0 and
        // f_22277_ at 64.0.
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 45.0D).m_22268_(Attributes.f_22280_, 0.1F).m_22268_(Attributes.f_22279_, 0.1F).m_22268_(Attributes.f_22281_, 2.0D).m_22268_(Attributes.f_22277_, 64.0D);
    }


}
