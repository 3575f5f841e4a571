/*
 * MagicAllay does its work in m_8119_ only when f_19853_.m_5776_() is false. When m_188503_(100)
 * returns 0, it finds Monsters within a box grown by 12.0D and calls performRangedAttack on each
 * one, highest first. On a separate m_188503_(1000) check, it removes effect f_19614_ from itself
 * if it has it, and otherwise gives itself f_19601_. performRangedAttack picks a potion from the
 * target's type, health, horizontal distance and effects, then throws a ThrownPotion aimed one
 * motion step ahead of the target. canSpawn refuses PEACEFUL.
 */
package selnonex.Allay;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

public class MagicAllay extends Allay {
    /**
     * Uses 20.0D here, while the search box in m_8119_ grows by only 12.0D.
     */
    private  final TargetingConditions target = TargetingConditions.m_148352_().m_26883_(20.0D);

    public MagicAllay(EntityType<? extends MagicAllay> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public void m_8119_() {
        if(!this.f_19853_.m_5776_()) {
            if (this.f_19796_.m_188503_(100) == 0) {
                List<Monster> mobs = this.f_19853_.m_45971_(Monster.class, this.target, this, this.m_20191_().m_82377_(12.0D, 12.0D, 12.0D));
                if (!mobs.isEmpty()) {
                    mobs.sort(Comparator.comparing(Entity::m_20186_).reversed());
                    for (Monster mob : mobs) {
                        // One potion is thrown per monster in the same call, so five monsters in
                        // range means five throws at once.
                        this.performRangedAttack(mob);
                    }
                }
            }
            if (this.f_19796_.m_188503_(1000) == 0) {
                if (this.m_21023_(MobEffects.f_19614_)) {
                    this.m_21195_(MobEffects.f_19614_);
                } else {
                    // Applies a duration of 20 and an amplifier of 5. This branch only runs when
                    // f_19614_ is absent, so a call either removes that effect or adds this one,
                    // never both.
                    this.m_7292_(new MobEffectInstance(MobEffects.f_19601_, 20, 5));
                }
            }
        }
        super.m_8119_();
    }

    // Throws a splash potion chosen from the target's state, aimed ahead of its motion
    public void performRangedAttack(LivingEntity pTarget){

        // d0 and d2 add the target's x and z motion to its position, so the aim leads a moving
        // target. For example, a target at x 10 moving 0.5 with the allay at x 4 gives d0 = 10 +
        // 0.5 - 4 = 6.5. d1 aims at m_20188_ minus 1.1, and d3 is the horizontal distance.
        Vec3 vec3 = pTarget.m_20184_();
        double d0 = pTarget.m_20185_() + vec3.f_82479_ -  this.m_20185_();
        double d1 = pTarget.m_20188_() - 1.1F - this.m_20186_();
        double d2 = pTarget.m_20189_() + vec3.f_82481_ - this.m_20189_();
        double d3 = Math.sqrt(d0 * d0 + d2 * d2);
        // f_43582_ is kept only when none of the branches below match.
        Potion potion = Potions.f_43582_;
        // Raiders are checked before anything else: health of 4.0F or less picks one potion and
        // higher health picks another. In both cases the allay calls m_6710_(null) on itself.
        if(pTarget instanceof Raider) {
            if (pTarget.m_21223_() <= 4.0F) {
                potion = Potions.f_43623_;
            } else {
                potion = Potions.f_43587_;
            }
            this.m_6710_(null);
        }else if (d3 >= 8.0D && !pTarget.m_21023_(MobEffects.f_19597_)) {
            potion = Potions.f_43615_;
        } else if (pTarget.m_21223_() >= 8.0F && !pTarget.m_21023_(MobEffects.f_19614_)) {
            potion = Potions.f_43584_;
        } else if (d3 <= 3.0D && !pTarget.m_21023_(MobEffects.f_19613_) && this.f_19796_.m_188501_() < 0.25F) {
            potion = Potions.f_43593_;
        }
        ThrownPotion thrownpotion = new ThrownPotion(this.f_19853_, this);
        thrownpotion.m_37446_(PotionUtils.m_43549_(new ItemStack(Items.f_42736_), potion));
        // Adds 20.0F to the value read from m_146909_ before the throw.
        thrownpotion.m_146926_(thrownpotion.m_146909_() + 20.0F);

        // The vertical component is raised by a fifth of the horizontal distance, so farther
        // targets are thrown higher. For example, d3 = 10 adds 2.0 to d1.
        thrownpotion.m_6686_(d0, d1 + d3 * 0.2D, d2, 0.75F,8.0F);

        // No sound is played when m_20067_() is true; the potion is still thrown.
        if (!this.m_20067_()) {
            this.f_19853_.m_6263_(null,this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12553_, this.m_5720_(), 1.0F, 0.8F + this.f_19796_.m_188501_() * 0.4F);
        }
        this.f_19853_.m_7967_(thrownpotion);

    }

    public static boolean canSpawn(EntityType<? extends MagicAllay> entityType, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return level.m_46791_() != Difficulty.PEACEFUL;
    }
}
