/*
 * Defines an Allay that, on each m_8119_ call where f_19853_.m_5776_() is false, scans positions
 * near m_20183_(). It replaces each position that passes every check with the default state of
 * Blocks.f_50449_ and schedules a later update for it. On every call, on both sides, it then adds
 * one particle before the parent m_8119_ runs.
 */
package selnonex.Allay;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.event.ForgeEventFactory;

public class FrozenAllay extends Allay {
    private final TargetingConditions target = TargetingConditions.m_148352_().m_26883_(15.0D);
    public FrozenAllay(EntityType<? extends FrozenAllay> entityType, Level level) {
        super(entityType, level);
    }

    public void m_8119_(){
        if (!this.f_19853_.m_5776_()) {
            BlockState blockstate = Blocks.f_50449_.m_49966_();
            // Always 2, as a float. It sets both the corner offsets and the value given to
            // m_203195_.
            float f = Math.min(16, 2);
            BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
            // Ten passes, with i from -5 to 4. Each pass gives m_121940_ corners offset (-2, i,
            // -2) and (2, -1, 2) from m_20183_(), so between passes only one coordinate of one
            // corner changes.
            for(int i = -5; i < 5; i++) {
                for (BlockPos blockpos : BlockPos.m_121940_(this.m_20183_().m_7637_(-f, i, -f), this.m_20183_().m_7637_(f, -1, f))) {
                    if (blockpos.m_203195_(this.m_20182_(), f)) {
                        // mutablePos is reused for the position one above blockpos, and that
                        // position must pass m_60795_().
                        mutablePos.m_122178_(blockpos.m_123341_(), blockpos.m_123342_() + 1, blockpos.m_123343_());
                        BlockState blockstate1 = this.f_19853_.m_8055_(mutablePos);
                        if (blockstate1.m_60795_()) {
                            BlockState blockstate2 = this.f_19853_.m_8055_(blockpos);
                            // flag needs Blocks.f_49990_ with LiquidBlock.f_54688_ equal to 0; any
                            // other value, such as 3, leaves the position alone.
                            boolean flag = blockstate2.m_60734_() == Blocks.f_49990_ && blockstate2.m_61143_(LiquidBlock.f_54688_) == 0;
                            if (blockstate2.m_60767_() == Material.f_76305_ && flag && blockstate.m_60710_(this.f_19853_, blockpos) && this.f_19853_.m_45752_(blockstate, blockpos, CollisionContext.m_82749_())) {
                                // When the Forge place event returns true, only this position is
                                // skipped and the scan moves on.
                                if (ForgeEventFactory.onBlockPlace(this, BlockSnapshot.create(this.f_19853_.m_46472_(), this.f_19853_, blockpos), Direction.UP)) continue;
                                this.f_19853_.m_46597_(blockpos, blockstate);
                                // Each placement gets its own delay from Mth.m_216271_ with 60 and
                                // 120.
                                this.f_19853_.m_186460_(blockpos, Blocks.f_50449_, Mth.m_216271_(this.m_217043_(), 60, 120));
                            }
                        }
                    }
                }
            }
        }
        // Runs on both sides, outside the m_5776_() check, with offsets scaled by 0.02 and 5.0
        // passed to m_20208_ and m_20262_.
        double d0 = this.f_19796_.m_188583_() * 0.02D;
        double d1 = this.f_19796_.m_188583_() * 0.02D;
        double d2 = this.f_19796_.m_188583_() * 0.02D;
        this.f_19853_.m_7106_(ParticleTypes.f_123795_, this.m_20208_(5.0D), this.m_20187_()+0.5D, this.m_20262_(5.0D), d0, d1, d2);
        super.m_8119_();
    }

    public static boolean canSpawn(EntityType<? extends FrozenAllay> entityType, ServerLevelAccessor serverLevelAccessor, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return serverLevelAccessor.m_46791_() != Difficulty.PEACEFUL;
    }
}
