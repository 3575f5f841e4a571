// Stand-in for Minecraft's Mob (host): only what allayplus calls.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder m_21552_() {
        return new AttributeSupplier.Builder()
                .m_22268_(Attributes.f_22276_, 20.0D)
                .m_22268_(Attributes.f_22279_, 0.7D)
                .m_22268_(Attributes.f_22277_, 16.0D);
    }

    public void m_6710_(@Nullable LivingEntity target) {
        this.target = target;
    }

    @Nullable
    public LivingEntity m_5448_() {
        return target;
    }

    /** A new mob of the type takes this one's place; this one is removed. */
    public <T extends Mob> T m_21406_(EntityType<T> type, boolean keepEquipment) {
        // Only position, rotation and the main-hand item carry over here; Minecraft's also copies
        // the name and AI and persistence flags, and returns null for a removed mob.
        T mob = type.m_20615_(f_19853_);
        mob.m_7678_(m_20185_(), m_20186_(), m_20189_(), yRot(), m_146909_());
        if (keepEquipment) {
            mob.m_8061_(EquipmentSlot.MAINHAND, mainHandItem());
        }
        f_19853_.m_7967_(mob);
        m_146870_();
        return mob;
    }
}
