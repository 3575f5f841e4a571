// Stand-in for Minecraft's ThrownPotion (host): only what allayplus calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** A splash potion: where it lands, its effects reach living entities within 4 blocks. */
public class ThrownPotion extends Projectile {
    private ItemStack item = ItemStack.EMPTY;

    public ThrownPotion(EntityType<? extends ThrownPotion> type, Level level) {
        super(type, level);
    }

    public ThrownPotion(Level level, LivingEntity shooter) {
        super(EntityType.POTION, shooter, level);
    }

    public void m_37446_(ItemStack item) {
        this.item = item;
    }

    @Override
    protected Vec3 acceleration() {
        return new Vec3(0, -0.05, 0);
    }

    @Override
    protected void m_6532_(HitResult hit) {
        super.m_6532_(hit);
        for (Entity entity : f_19853_.entities()) {
            if (entity instanceof LivingEntity living && living.m_6084_() && living.m_20182_().distanceTo(m_20182_()) <= 4) {
                // Each effect is applied at full duration to every living entity within 4 blocks
                // here; Minecraft instead shortens each effect by the entity's distance from the
                // splash and applies instant effects such as healing scaled the same way.
                for (MobEffectInstance effect : PotionUtils.getPotion(item).effects()) {
                    living.m_7292_(new MobEffectInstance(effect));
                }
            }
        }
        m_146870_();
    }
}
