/*
 * Defines an Allay that, where f_19853_.m_5776_() is false, gives nearby players one effect. On a
 * rare roll it gives itself another effect when m_21223_() is below two thirds of m_21233_(). It
 * then adds one particle on both sides before the parent m_8119_ runs.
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class HealAllay extends Allay {
    private final TargetingConditions target = TargetingConditions.m_148352_().m_26883_(20.0D);
    public HealAllay(EntityType<? extends HealAllay> entityType, Level level) {
        super(entityType, level);
    }

    public void m_8119_(){
        if (!this.f_19853_.m_5776_()) {
            // Each call, every player matching target within 16 in each direction who does not
            // hold the effect gets it for 40 with amplifier 2. It is given again once it has run
            // out, so its duration counts down through the ticks on which it heals.
            List<Player> list = this.f_19853_.m_45955_(target, this,this.m_20191_().m_82377_(16.0D, 16.0D, 16.0D));
            if (!list.isEmpty()) {
                // Every player in the list is visited, so sorting by m_20186_() with the largest
                // first only changes the order in which the effects are given.
                list.sort(Comparator.comparing(Entity::m_20186_).reversed());
                for (Player player : list) {
                    if (!player.m_21023_(MobEffects.f_19605_)) {
                        player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 40, 2));
                    }
                }
            }
            if (this.f_19796_.m_188503_(1000) == 0) {
                // Checked only when the roll returns 0. With an m_21233_() of 30 the bound is 20,
                // so 19 qualifies and 20 does not.
                if (this.m_21223_() < this.m_21233_()*2/3) {
                    // This effect goes on the allay itself, not on a player.
                    m_7292_(new MobEffectInstance(MobEffects.f_19601_, 40, 2));
                }
            }
        }
        // Runs on both sides, with 10.0 passed to m_20208_ and m_20262_, twice the value
        // FrozenAllay uses.
        double d0 = this.f_19796_.m_188583_() * 0.02D;
        double d1 = this.f_19796_.m_188583_() * 0.02D;
        double d2 = this.f_19796_.m_188583_() * 0.02D;
        this.f_19853_.m_7106_(ParticleTypes.f_123750_, this.m_20208_(10.0D), this.m_20187_()+0.5D, this.m_20262_(10.0D), d0, d1, d2);
        super.m_8119_();
    }

    public static boolean canSpawn(EntityType<? extends HealAllay> entityType, ServerLevelAccessor serverLevelAccessor, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return serverLevelAccessor.m_46791_() != Difficulty.PEACEFUL;
    }
}
