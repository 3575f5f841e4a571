/*
 * Defines an Allay that, on each m_8119_ call, passes the nearby monster with the largest
 * m_20186_() to m_6710_. Once that monster has stayed m_5448_() for more than 100 consecutive
 * calls, it either produces a new mob through m_21406_ or damages the monster. The search fills
 * livingEntity, which the convertMobTick counter compares with m_5448_() only where
 * f_19853_.m_5776_() is false. The type of livingEntity picks one of five outcomes, and each is
 * followed by a sound, particles and a counter reset. explosionPower is written to and read from
 * the entity tag, and canSpawn refuses only on peaceful difficulty.
 */
package selnonex.Allay;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.event.ForgeEventFactory;

public class CopyAllay extends Allay {
    /**
     * Shared by every search in m_8119_, so it is built once per instance rather than on each
     * call.
     */
    private final TargetingConditions target = TargetingConditions.m_148352_().m_26883_(20.0D);
    /**
     * Defaults to 2. In this class only m_7380_ and m_7378_ touch it, and it stays 2 when a loaded
     * tag has no ExplosionPower entry.
     */
    private int explosionPower = 2;
    /**
     * Last monster picked by the search. The code here never clears it; the counter resets when it
     * fires, or when m_5448_() differs from it.
     */
    Monster livingEntity;
    /**
     * Counts consecutive calls on which livingEntity is still m_5448_(). The action fires when the
     * count passes 100, that is on the 101st such call, and the count then returns to 0.
     */
    private int convertMobTick = 0;

    public CopyAllay(EntityType<? extends CopyAllay> entityType, Level level) {
        super(entityType, level);
    }

    public void m_8119_(){
        // Runs on both sides, before the m_5776_() check. The search box is m_20191_() passed
        // through m_82377_(12, 6, 12).
        List<Monster> list = this.f_19853_.m_45971_(Monster.class, target, this,this.m_20191_().m_82377_(12.0D, 6.0D, 12.0D));
        if (!list.isEmpty()) {
            // Sorted by m_20186_() with the largest first, and the loop breaks after one element,
            // so only the first monster is kept: for values 64, 70 and 58 the one at 70 wins.
            list.sort(Comparator.comparing(Entity::m_20186_).reversed());
            for (Monster monster : list) {
                m_6710_(monster);
                livingEntity = monster;
                break;
            }
        }
        if (!this.f_19853_.m_5776_()) {
            // A null livingEntity, or a target other than it, resets the counter in the else
            // branch below, so the 100-call wait restarts whenever the target changes.
            if (livingEntity != null && m_5448_() == livingEntity) {
                convertMobTick++;
                if (convertMobTick > 100) {
                    if (livingEntity.m_6095_() == EntityType.f_20524_ || livingEntity.m_6095_() == EntityType.f_20481_) {
                        // Both matched types produce the same result type. Stats are read from
                        // this allay's m_5448_() and doubled: a maximum of 20 gives 40. The
                        // maximum is raised first, as health is clamped to it.
                        Stray skeleton = this.m_21406_(EntityType.f_20481_, true);
                        skeleton.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42717_));
                        skeleton.m_21051_(Attributes.f_22276_).m_22100_(m_5448_().m_21233_() * 2f);
                        skeleton.m_21153_(m_5448_().m_21233_() * 2f);
                        skeleton.m_7910_(m_5448_().m_6113_() * 2f);
                        ForgeEventFactory.onLivingConvert(this, skeleton);
                    } else if (livingEntity.m_6095_() == EntityType.f_20501_ || livingEntity.m_6095_() == EntityType.f_20562_) {
                        // Uses the same doubling as the first branch. This branch and the two
                        // below also pass this allay's m_5448_() to m_6710_ on the new mob, which
                        // the first branch does not.
                        Drowned zombie = this.m_21406_(EntityType.f_20562_, true);
                        zombie.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42713_));
                        zombie.m_6710_(m_5448_());
                        zombie.m_21051_(Attributes.f_22276_).m_22100_(m_5448_().m_21233_() * 2f);
                        zombie.m_21153_(m_5448_().m_21233_() * 2f);
                        zombie.m_7910_(m_5448_().m_6113_() * 2f);
                        ForgeEventFactory.onLivingConvert(this, zombie);
                    } else if (livingEntity.m_6095_() == EntityType.f_20558_) {
                        Creeper creeper = this.m_21406_(EntityType.f_20558_, true);
                        creeper.m_6710_(m_5448_());
                        creeper.m_21051_(Attributes.f_22276_).m_22100_(m_5448_().m_21233_() * 2f);
                        creeper.m_21153_(m_5448_().m_21233_() * 2f);
                        creeper.m_7910_(m_5448_().m_6113_() * 2f);
                        ForgeEventFactory.onLivingConvert(this, creeper);
                        // Only this branch also adds a LightningBolt, placed at this allay's own
                        // m_20185_, m_20186_ and m_20189_ rather than at the monster.
                        LightningBolt lightningbolt = EntityType.f_20465_.m_20615_(this.f_19853_);
                        lightningbolt.m_6027_(m_20185_(), m_20186_(), m_20189_());
                        this.f_19853_.m_7967_(lightningbolt);
                    } else if (livingEntity.m_6095_() == EntityType.f_20479_) {
                        // The created type f_20554_ differs from the matched type f_20479_.
                        CaveSpider spider = this.m_21406_(EntityType.f_20554_, true);
                        spider.m_6710_(m_5448_());
                        spider.m_21051_(Attributes.f_22276_).m_22100_(m_5448_().m_21233_() * 2f);
                        spider.m_21153_(m_5448_().m_21233_() * 2f);
                        spider.m_7910_(m_5448_().m_6113_() * 2f);
                        ForgeEventFactory.onLivingConvert(this, spider);
                    } else {
                        // Fallback for every other monster type. The effect amplifier is the
                        // monster's m_21223_() truncated to int plus one, so 12.7 gives 13. The
                        // monster then takes damage equal to its own m_21233_(), and m_6710_(null)
                        // drops the target until a later search sets it again.
                        m_7292_(new MobEffectInstance(MobEffects.f_19601_, 40, (int) livingEntity.m_21223_() + 1));
                        livingEntity.m_6469_(DamageSource.f_19319_, livingEntity.m_21233_());
                        m_6710_(null);
                    }
                    // Runs after whichever branch ran, including the fallback.
                    this.f_19853_.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12209_, SoundSource.PLAYERS, 5.0F, 1.0F);
                    for (int i = 0; i < 5; i++) {//粒子效果
                        // Each of the five passes draws fresh offsets d0 to d2 scaled by 0.02. The
                        // ServerLevel cast below throws ClassCastException if f_19853_ is anything
                        // else.
                        double d0 = this.f_19796_.m_188583_() * 0.02D;
                        double d1 = this.f_19796_.m_188583_() * 0.02D;
                        double d2 = this.f_19796_.m_188583_() * 0.02D;
                        ((ServerLevel)this.f_19853_).m_8767_(ParticleTypes.f_123762_, this.m_20208_(5.0D), this.m_20187_() + 0.5D, this.m_20262_(5.0D), 0, d0, d1, d2, 1.0D);
                    }
                    // Because of this reset, a target that stays the same fires again only after
                    // another 101 calls.
                    convertMobTick = 0;
                }
            } else {
                convertMobTick = 0;
            }
        }
        // The parent m_8119_ runs after this class's work on every call, on both sides.
        super.m_8119_();
    }

    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Stored as a byte, so values above 127 wrap: 200 would be saved as -56.
        tag.m_128344_("ExplosionPower", (byte)this.explosionPower);
    }

    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // Reads the value back only when m_128425_ accepts the key with 99; otherwise
        // explosionPower keeps its current value.
        if (tag.m_128425_("ExplosionPower", 99)) {
            this.explosionPower = tag.m_128445_("ExplosionPower");
        }
    }

    public static boolean canSpawn(EntityType<? extends CopyAllay> entityType, ServerLevelAccessor serverLevelAccessor, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // Every argument except the level accessor is ignored, and any difficulty other than
        // PEACEFUL allows spawning.
        return serverLevelAccessor.m_46791_() != Difficulty.PEACEFUL;
    }

    @Nullable
    public LivingEntity getActiveAttackTarget() {
        // The method is marked @Nullable, so callers must handle a null result.
        return this.m_5448_();
    }


}
