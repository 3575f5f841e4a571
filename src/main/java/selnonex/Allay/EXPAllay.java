/*
 * Defines an Allay that, where f_19853_.m_5776_() is false, makes four independent rolls with
 * m_188503_ on every m_8119_ call, using bounds 500, 1500, 10000 and 100000. Each roll that
 * returns 0 plays a sound and adds experience orbs at the allay's position. Larger bounds release
 * at least as many orbs, and several rolls can fire in the same call.
 */
package selnonex.Allay;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class EXPAllay extends Allay {
    public EXPAllay(EntityType<? extends EXPAllay> entityType, Level level) {
        super(entityType, level);
    }

    public void m_8119_(){
        if (!this.f_19853_.m_5776_()) {
            if (this.f_19796_.m_188503_(500) == 0) {
                this.f_19853_.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11870_, SoundSource.PLAYERS, 1.0F, 1.0F);
                // The orb value is one more than the draw from m_217043_(), so a draw of 1 gives
                // 2.
                this.f_19853_.m_7967_(new ExperienceOrb(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_217043_().m_188503_(2)+1));
            }
            if (this.f_19796_.m_188503_(1500) == 0) {
                this.f_19853_.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11871_, SoundSource.PLAYERS, 1.0F, 1.0F);
                this.f_19853_.m_7967_(new ExperienceOrb(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_217043_().m_188503_(5)+1));
            }
            if (this.f_19796_.m_188503_(10000) == 0) {
                this.f_19853_.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11896_, SoundSource.PLAYERS, 2.0F, 1.0F);
                // Starting at 1 with i < 30 makes 29 orbs, not 30. Each orb is worth the draw plus
                // 5, so a draw of 3 gives 8.
                for(int i = 1; i < 30; i++) {
                    this.f_19853_.m_7967_(new ExperienceOrb(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_217043_().m_188503_(5)+5));
                }
            }
            if (this.f_19796_.m_188503_(100000) == 0) {
                this.f_19853_.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11892_, SoundSource.PLAYERS, 5.0F, 1.0F);
                // In the same way this makes 299 orbs, each worth the draw from m_188503_(11) plus
                // 5.
                for(int i = 1; i < 300; i++) {
                    this.f_19853_.m_7967_(new ExperienceOrb(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_217043_().m_188503_(11)+5));
                }
            }
        }
        // The parent m_8119_ runs on both sides after the rolls.
        super.m_8119_();
    }

    public static boolean canSpawn(EntityType<? extends EXPAllay> entityType, ServerLevelAccessor serverLevelAccessor, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // Only the difficulty is checked, and PEACEFUL refuses the spawn.
        return serverLevelAccessor.m_46791_() != Difficulty.PEACEFUL;
    }
}
