package selnonex.Allay;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class SandBoxAllay extends Allay {

    public SandBoxAllay(EntityType<? extends SandBoxAllay> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8119_() {
        // Occasionally places a few sand blocks around itself
        if (!this.f_19853_.m_5776_() && this.f_19796_.m_188503_(100) == 0) {
            // Number of sand blocks in this burst; a draw of 0 places nothing.
            int blockCount = f_19796_.m_188503_(10);
            for (int i = 0; i < blockCount; i++){
                // x and z offsets are each a draw minus 5, and y is unchanged: a draw of 7 moves
                // that axis 2 blocks. Sand goes only where there is air, so no block is replaced.
                BlockPos pos = this.m_20183_().m_7918_(f_19796_.m_188503_(10)-5, 0, f_19796_.m_188503_(10)-5);
                if (f_19853_.m_8055_(pos).m_60795_()) {
                    f_19853_.m_7731_(pos, Blocks.f_49992_.m_49966_(), 2);
                }
            }
        }
        super.m_8119_();
    }

    /**
     * Refuses only on PEACEFUL; the other arguments are ignored.
     */
    public static boolean canSpawn(EntityType<? extends SandBoxAllay> entityType, ServerLevelAccessor serverLevelAccessor, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return serverLevelAccessor.m_46791_() != Difficulty.PEACEFUL;
    }
}
