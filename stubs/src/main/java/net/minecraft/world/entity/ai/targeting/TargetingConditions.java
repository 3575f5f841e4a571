// Stand-in for Minecraft's TargetingConditions (host): only what allayplus calls.
package net.minecraft.world.entity.ai.targeting;

import net.minecraft.world.entity.LivingEntity;

public class TargetingConditions {
    private double range = -1;

    public static TargetingConditions m_148352_() {
        return new TargetingConditions();
    }

    public TargetingConditions m_26883_(double range) {
        this.range = range;
        return this;
    }

    public boolean test(LivingEntity asker, LivingEntity target) {
        // Only distance counts here; Minecraft's also checks life, team and sight.
        return range < 0 || asker.m_20182_().distanceTo(target.m_20182_()) <= range;
    }
}
