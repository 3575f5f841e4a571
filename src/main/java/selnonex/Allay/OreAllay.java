/*
 * In m_8119_, when f_19853_.m_5776_() is false, OreAllay may drop single ItemStacks at its own
 * position, playing a sound with each drop. Each item has its own independent m_188503_ check, so
 * several drops can happen in the same call. Larger bounds make a drop less likely. It then defers
 * to Allay, and refuses to spawn on PEACEFUL.
 */
package selnonex.Allay;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class OreAllay extends Allay {
    public OreAllay(EntityType<? extends OreAllay> entityType, Level level) {
        super(entityType, level);
    }

    // Randomly drops items at its position, rarer items less often
    @Override
    public void m_8119_() {
        if (!this.f_19853_.m_5776_()) {
            // Each check succeeds only when the draw returns 0; here the bound is 1000.
            if (this.f_19796_.m_188503_(1000) == 0) {
                this.f_19853_.m_6263_(null,this.m_20185_(),this.m_20186_(),this.m_20189_(),SoundEvents.f_12210_,SoundSource.PLAYERS,1,1);
                this.f_19853_.m_7967_(new ItemEntity(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(),new ItemStack(Items.f_42413_,1)));
            }
            // The bounds rise through 1000, 1500, 3000, 5000, 10000, 30000 and 50000. Since every
            // test is == 0, a larger bound means a rarer drop.
            if (this.f_19796_.m_188503_(1500) == 0) {
                this.f_19853_.m_6263_(null,this.m_20185_(),this.m_20186_(),this.m_20189_(),SoundEvents.f_12210_,SoundSource.PLAYERS,1,1);
                this.f_19853_.m_7967_(new ItemEntity(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(),new ItemStack(Items.f_42416_,1)));
            }
            if (this.f_19796_.m_188503_(3000) == 0) {
                this.f_19853_.m_6263_(null,this.m_20185_(),this.m_20186_(),this.m_20189_(),SoundEvents.f_12210_,SoundSource.PLAYERS,1,1);
                this.f_19853_.m_7967_(new ItemEntity(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(),new ItemStack(Items.f_42417_,1)));
            }
            // This is the only branch that spawns two stacks: two different items at the same
            // point under one sound.
            if (this.f_19796_.m_188503_(5000) == 0) {
                this.f_19853_.m_6263_(null,this.m_20185_(),this.m_20186_(),this.m_20189_(),SoundEvents.f_12210_,SoundSource.PLAYERS,1,1);
                this.f_19853_.m_7967_(new ItemEntity(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(),new ItemStack(Items.f_42534_,1)));
                this.f_19853_.m_7967_(new ItemEntity(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(),new ItemStack(Items.f_42451_,1)));
            }
            if (this.f_19796_.m_188503_(10000) == 0) {
                // From this bound upward, the last two sound arguments change: 3 and 2 here, then
                // 2 and 1, then 5 and 1, with different sounds in the two rarest branches.
                this.f_19853_.m_6263_(null,this.m_20185_(),this.m_20186_(),this.m_20189_(),SoundEvents.f_12210_,SoundSource.PLAYERS,3,2);
                this.f_19853_.m_7967_(new ItemEntity(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(),new ItemStack(Items.f_42616_,1)));
            }
            if (this.f_19796_.m_188503_(30000) == 0) {
                this.f_19853_.m_6263_(null,this.m_20185_(),this.m_20186_(),this.m_20189_(),SoundEvents.f_11896_,SoundSource.PLAYERS,2,1);
                this.f_19853_.m_7967_(new ItemEntity(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(),new ItemStack(Items.f_42415_,1)));
            }
            if (this.f_19796_.m_188503_(50000) == 0) {
                this.f_19853_.m_6263_(null,this.m_20185_(),this.m_20186_(),this.m_20189_(),SoundEvents.f_11892_,SoundSource.PLAYERS,5,1);
                this.f_19853_.m_7967_(new ItemEntity(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(),new ItemStack(Items.f_42418_,1)));
            }
        }

        // Runs on every call, whatever the drop checks did.
        super.m_8119_();
    }

    public static boolean canSpawn(EntityType<? extends OreAllay> entityType, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // Difficulty alone decides; the other parameters are unused.
        return level.m_46791_() != Difficulty.PEACEFUL;
    }
}
