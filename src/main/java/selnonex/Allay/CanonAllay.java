/*
 * Extends Allay so that, on the branch where m_5776_() is false and only when a draw bounded by 60
 * comes out zero, it drops one ModLargeFireball onto each Monster in range. The explosion power
 * comes from a field that defaults to 2. The field is written to the entity's CompoundTag under
 * "ExplosionPower" and read back from it, so a stored value survives saving and loading. Spawning
 * is allowed on any difficulty except PEACEFUL.
 */
package selnonex.Allay;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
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
import net.minecraft.world.phys.Vec3;

import selnonex.ModLargeFireball;

public class CanonAllay extends Allay {
    private final TargetingConditions target = TargetingConditions.m_148352_().m_26883_(20.0D);
    /**
     * Saved as a byte, so only values in byte range keep their value through a save and load.
     */
    private int explosionPower=2;

    public CanonAllay(EntityType<? extends CanonAllay> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public void m_8119_() {
        if(!this.f_19853_.m_5776_()){
            if(this.f_19796_.m_188503_(60)==0){
                // The search box reaches 12 blocks sideways but only 6 vertically, while the
                // targeting rule allows 20.
                List<Monster> list=this.f_19853_.m_45971_(Monster.class,this.target,this, this.m_20191_().m_82377_(12,6,12));
                if(!list.isEmpty()) {
                    list.sort(Comparator.comparing(Entity :: m_20186_).reversed());
                    for(Monster monster : list){
                        double d2 = 1.0D;
                        Vec3 vec3 = monster.m_20252_(1.0F);
                        // spawn the fireball high above the monster and fire it downwards
                        double d12 = monster.m_20185_() - vec3.f_82479_ * d2;
                        // Worked case: with vec3 = (0.6, y, 0.8) and d2 = 1, the fireball starts
                        // at the monster's x minus 0.6, 20 above m_20227_(0.5), and at its z minus
                        // 0.8.
                        double d6 = monster.m_20227_(0.5D) + 20.0D;
                        double d10 = monster.m_20189_() - vec3.f_82481_ * d2;
                        var d11 = monster.m_20185_() -d12;
                        var d3 = monster.m_20227_(0.5D) - d6;
                        var d4 = monster.m_20189_() - d10;
                        // d11 and d4 equal vec3's x and z, and d3 is always -20, so d8 is -10. In
                        // the example the direction is (0.6, -10, 0.8): mostly downward with a
                        // small sideways lean.
                        var d8 = d3 + 10;
                        // The allay is passed as the owner, and the power is read fresh for each
                        // shot.
                        var largeFireball = new ModLargeFireball(this.f_19853_, this,d11, d8, d4, getExplosionPower());
                        largeFireball.m_7678_(d12, d6, d10, 0.0F, 0.0F);
                        this.f_19853_.m_7967_(largeFireball);


                    }
                }

            }
        }
        super.m_8119_();
    }
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128344_("ExplosionPower",(byte)this.explosionPower);
    }

    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Without a matching entry the field keeps its current value, which is 2 for a new entity.
        if (tag.m_128425_("ExplosionPower", 99)) {
            this.explosionPower = tag.m_128445_("ExplosionPower");
        }
    }

    public int getExplosionPower(){
        return this.explosionPower;
    }
    public static boolean canSpawn(EntityType<? extends CanonAllay> entityType, ServerLevelAccessor serverLevelAccessor, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return serverLevelAccessor.m_46791_() != Difficulty.PEACEFUL;
    }
}
