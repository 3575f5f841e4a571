/*
 * Defines a mob that, about once in 100 server ticks, teleports every mob within 15 blocks, gives
 * off a particle each tick, and teleports itself to dodge indirect hits or after some other
 * damage. The protected teleport picks a point up to 32 blocks off on each axis; the private one
 * walks down to a solid, water-free block, lets Forge's ender-teleport event cancel or move the
 * target, then moves the entity and plays sounds. Teleports run only on the server while this
 * allay is alive.
 */
package selnonex.Allay;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.IndirectEntityDamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.EntityTeleportEvent;

public class VoidAllay extends Allay{

    private final TargetingConditions target = TargetingConditions.m_148352_().m_26883_(15.D);

    public VoidAllay(EntityType<? extends VoidAllay> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8119_() {
        // Now and then teleports every mob nearby to a random spot
        if (!this.f_19853_.m_5776_() && this.f_19796_.m_188503_(100) == 0){
            List<Mob> list = this.f_19853_.m_45971_(Mob.class, this.target, this, this.m_20191_().m_82377_(15.0D, 15.0D, 15.0D));
            if (!list.isEmpty()) {
                list.sort(Comparator.comparing(Entity::m_20186_).reversed());
                for (Mob mob : list) {
                    this.teleport(mob);
                }
            }
        }
        double d0 = this.f_19796_.m_188583_() * 0.02D;
        double d1 = this.f_19796_.m_188583_() * 0.02D;
        double d2 = this.f_19796_.m_188583_() * 0.02D;
        this.f_19853_.m_7106_(ParticleTypes.f_123762_, this.m_20208_(5.0D), this.m_20187_() + 0.5D, this.m_20262_(5.0D), d0, d1, d2);
        super.m_8119_();
    }

    public static boolean canSpawn(EntityType<? extends VoidAllay> entityType, ServerLevelAccessor serverLevelAccessor, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return serverLevelAccessor.m_46791_() != Difficulty.PEACEFUL;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (this.m_6673_(source)) {
            return false;
        } else if(source instanceof IndirectEntityDamageSource) {
            // Indirect hits are dodged by teleporting away
            // Up to 64 tries; super is never called on this path, so no damage is applied whether
            // a try succeeds or all fail.
            for (int i = 0; i < 64; ++i) {
                // Each try rolls a new spot; on the client teleport always returns false, so there
                // all 64 tries fail and the result is false.
                if (this.teleport(this)) {
                    return true;
                }
            }
            return false;
        } else {
            boolean flag = super.m_6469_(source, amount);
            // Only on the server and only when no living entity is behind the damage, such as
            // environmental harm; a 9-in-10 roll then teleports once, and a failed try is ignored.
            if (!this.f_19853_.m_5776_() && !(source.m_7639_() instanceof LivingEntity)) {
                if (this.f_19796_.m_188503_(10) != 0) {
                    this.teleport(this);
                }
            }
            return flag;
        }
    }

    protected boolean teleport(LivingEntity livingEntity) {
        if (!this.f_19853_.m_5776_() && this.m_6084_()) {
            // x and z shift by a uniform amount in [-32, 32) and y by a whole number in [-32, 31];
            // a double draw of 0.75 moves x by 16 blocks.
            double d0 = livingEntity.m_20185_() + (this.f_19796_.m_188500_() - 0.5D) * 64.0D;
            double d1 = livingEntity.m_20186_() + (this.f_19796_.m_188503_(64) - 32);
            double d2 = livingEntity.m_20189_() + (this.f_19796_.m_188500_() - 0.5D) * 64.0D;
            return this.teleport(livingEntity, d0, d1, d2);
        }
        return false;
    }

    private boolean teleport(LivingEntity livingEntity, double x, double y, double z) {
        // Move down to the first block that blocks motion
        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos(x, y, z);
        // The loop also ends at the minimum build height, where the solid check then fails;
        // starting at y 70 over ground at y 64, it steps down 6 times.
        while(mutablePos.m_123342_() > this.f_19853_.m_141937_() && !this.f_19853_.m_8055_(mutablePos).m_60767_().m_76334_()) {
            mutablePos.m_122173_(Direction.DOWN);
        }
        BlockState blockstate = this.f_19853_.m_8055_(mutablePos);
        boolean solid = blockstate.m_60767_().m_76334_();
        // Checks for water in the found block itself, so a waterlogged solid block is refused.
        boolean inWater = blockstate.m_60819_().m_205070_(FluidTags.f_13131_);
        if (solid && !inWater) {
            // The event gets the raw x, y, z rather than the found block; a listener may cancel it
            // or change the target.
            EntityTeleportEvent.EnderEntity event = ForgeEventFactory.onEnderTeleport(livingEntity, x, y, z);
            if (event.isCanceled()) return false;
            Vec3 vec3 = livingEntity.m_20182_();
            // Reports whether the entity moved; when it did not, no game event or sound follows.
            boolean moved = livingEntity.m_20984_(event.getTargetX(), event.getTargetY(), event.getTargetZ(), true);
            if (moved) {
                this.f_19853_.m_214171_(GameEvent.f_238175_, vec3, GameEvent.Context.m_223717_(livingEntity));
                if (!this.m_20067_()) {
                    // Silence is checked on this allay, not on the moved entity; the first sound
                    // plays at this allay's previous-tick position, the second at the entity.
                    this.f_19853_.m_6263_(null, this.f_19854_, this.f_19855_, this.f_19856_, SoundEvents.f_11852_, livingEntity.m_5720_(), 1.0F, 1.0F);
                    livingEntity.m_5496_(SoundEvents.f_11852_, 1.0F, 1.0F);
                }
            }
            return moved;
        } else {
            return false;
        }
    }
}
