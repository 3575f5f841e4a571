/*
 * Defines an allay subtype that adds two static hooks: createAttributes returns a builder of base
 * mob attributes with five values set, and canSpawn allows spawning on any difficulty but
 * Peaceful. The tick override only hands off to the allay tick.
 */
package selnonex.Allay;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class SpeedAllay extends Allay {
    private final TargetingConditions target = TargetingConditions.m_148352_().m_26883_(20.D);
    public SpeedAllay(EntityType<? extends SpeedAllay> type, Level level) {
        super(type, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Sets max health 10, flying speed 1.0, movement speed 0.1, attack damage 2 and follow
        // range 64; the 0.1F literal is a float widened to double, so it is stored as about
        // 0.10000000149.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10.0D)
                .m_22268_(Attributes.f_22280_, 1.0D)
                .m_22268_(Attributes.f_22279_, 0.1F)
                .m_22268_(Attributes.f_22281_, 2.0D)
                .m_22268_(Attributes.f_22277_, 64.0D);
    }

    public static boolean canSpawn(EntityType<? extends SpeedAllay> entityType, ServerLevelAccessor serverLevelAccessor, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return serverLevelAccessor.m_46791_() != Difficulty.PEACEFUL;
    }
}
