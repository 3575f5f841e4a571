/*
 * Extends Allay so that, on every call of m_8119_ where m_5776_() is false, each Monster passing a
 * 15-range targeting rule inside a 15-block box around it gets m_20254_(200). Unlike
 * AbsorptionAllay and CanonAllay there is no random gate, so this repeats on every such call. An
 * ambient particle is then spawned on both sides before the inherited m_8119_ runs.
 */
package selnonex.Allay;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class AngryAllay extends Allay {
    private final TargetingConditions target = TargetingConditions.m_148352_().m_26883_(15.0D);

    public AngryAllay(EntityType<? extends AngryAllay> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public void m_8119_() {

        if(!this.f_19853_.m_5776_()){
            List<Monster> list= this.f_19853_.m_45971_(Monster.class,this.target,this,this.m_20191_().m_82377_(15,15,15));
            if(!list.isEmpty()){
                // The sort only changes the order in which monsters receive m_20254_(200). Every
                // monster in the list still receives it.
                list.sort(Comparator.comparing(Entity::m_20186_).reversed());
                for(Monster monster:list){
                    monster.m_20254_(200);
                }
            }
        }

        double d0 = this.f_19796_.m_188583_() * 0.02D;
        double d1 = this.f_19796_.m_188583_() * 0.02D;
        double d2 = this.f_19796_.m_188583_() * 0.02D;
        // Uses a wider offset of 5.0 and a height lift of 0.5, against 3.0 and 0.3 in
        // AbsorptionAllay.
        this.f_19853_.m_7106_(ParticleTypes.f_123756_, this.m_20208_(5.0D), this.m_20187_() + 0.5D, this.m_20262_(5.0D), d0, d1, d2);
        super.m_8119_();
    }
    /**
     * Refuses spawns only on PEACEFUL difficulty, whatever the position or spawn type.
     */
    public static boolean canSpawn(EntityType<? extends AngryAllay> entityType, ServerLevelAccessor serverLevelAccessor, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return serverLevelAccessor.m_46791_() != Difficulty.PEACEFUL;
    }

}
