/*
 * Extends the Allay entity with a periodic drain. On the branch where m_5776_() is false, and only
 * on a small random share of calls, it damages nearby targets and heals itself for each hit that
 * lands, with a sound and particles. The result of m_218389_() picks the victims: Monster
 * instances in a 30-block box in one branch, players in a 32-block box in the other. On every
 * call, on either side, it also spawns an ambient particle and then runs the inherited m_8119_.
 */
package selnonex.Allay;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class AbsorptionAllay extends Allay {
    /**
     * One targeting rule with a range of 30, shared by both searches below.
     */
    private final TargetingConditions target = TargetingConditions.m_148352_().m_26883_(30.0D);

    public AbsorptionAllay(EntityType<? extends AbsorptionAllay> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public void m_8119_() {
        // The ServerLevel casts further down rely on this branch running only when m_5776_() is
        // false.
        if(!this.f_19853_.m_5776_()){
            if(this.m_218389_()){
                // Random gate: the effect runs only when the draw bounded by 60 comes out as zero,
                // so most calls skip it.
                if(this.f_19796_.m_188503_(60)==0){
                    List<Monster> list = this.f_19853_.m_45971_(Monster.class,target,this,this.m_20191_().m_82377_(30,30,30));
                    if(!list.isEmpty()){
                        // Sorts by m_20186_ in descending order, so the entity with the largest
                        // value is handled first. Every listed monster is still visited.
                        list.sort(Comparator.comparing(Entity ::m_20186_).reversed());
                        for(Monster monster:list){
                            // Healing and the sound follow only when m_6469_ reports that the 1.0
                            // damage landed. With three monsters that all take the hit, the allay
                            // heals 1 three times, 3 in total.
                            if(monster.m_6469_(DamageSource.f_19319_, 1.0F)){
                                this.m_5634_(1);
                                this.f_19853_.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11871_, SoundSource.PLAYERS, 1.0F, 1.0F);
                                double d0 = this.f_19796_.m_188583_() * 0.02D;
                                double d1 = this.f_19796_.m_188583_() * 0.02D;
                                double d2 = this.f_19796_.m_188583_() * 0.02D;
                                ((ServerLevel)this.f_19853_).m_8767_(ParticleTypes.f_123750_, this.m_20208_(3.0D), this.m_20187_() + 0.3D, this.m_20262_(3.0D), 0, d0, d1, d2, 1.0D);
                            }
                        }
                    }
                }
            }else {
                // A separate draw with the same 60-bound gate as the monster branch.
                if(this.f_19796_.m_188503_(60)==0){
                    List<Player> list=this.f_19853_.m_45955_(this.target,this,this.m_20191_().m_82377_(32,32,32));
                    if(!list.isEmpty()){
                        list.sort(Comparator.comparing(Entity ::m_20186_).reversed());
                        for(Player player : list){
                            // Players take 3.0 damage, and the allay heals 3 for each hit that is
                            // accepted.
                            if(player.m_6469_(DamageSource.f_19319_, 3.0F)){
                                this.m_5634_(3);
                                this.f_19853_.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11871_, SoundSource.PLAYERS, 1.0F, 1.0F);
                            }
                        }
                        // Played once after the loop whenever any player was found, even if no hit
                        // landed. Its last argument is 3.0 instead of the 1.0 used per hit.
                        this.f_19853_.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11871_, SoundSource.PLAYERS, 1.0F, 3.0F);
                        double d0 = this.f_19796_.m_188583_() * 0.02D;
                        double d1 = this.f_19796_.m_188583_() * 0.02D;
                        double d2 = this.f_19796_.m_188583_() * 0.02D;
                        ((ServerLevel)this.f_19853_).m_8767_(ParticleTypes.f_123750_, this.m_20208_(3.0D), this.m_20187_() + 0.3D, this.m_20262_(3.0D), 0, d0, d1, d2, 1.0D);
                    }

                }
            }
        }

        // Runs on every call, outside both gates, with small random offsets scaled by 0.02.
        double d0 = this.f_19796_.m_188583_() * 0.02D;
        double d1 = this.f_19796_.m_188583_() * 0.02D;
        double d2 = this.f_19796_.m_188583_() * 0.02D;
        this.f_19853_.m_7106_(ParticleTypes.f_175827_, this.m_20208_(3.0D), this.m_20187_() + 0.3D, this.m_20262_(3.0D), d0, d1, d2);
        // The inherited update runs last, after this entity's own effects.
        super.m_8119_();
    }
    /**
     * Spawn predicate registered in SelnoNex. It refuses only on PEACEFUL difficulty and ignores
     * the type, spawn type, position and random source.
     */
    public static boolean canSpawn(EntityType<? extends AbsorptionAllay> entityType, ServerLevelAccessor serverLevelAccessor, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return serverLevelAccessor.m_46791_() != Difficulty.PEACEFUL;
    }
}
