// Stand-in for Minecraft's MobEffectInstance (host): only what allayplus calls.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private final int amplifier;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public MobEffectInstance(MobEffectInstance other) {
        this(other.effect, other.duration, other.amplifier);
    }

    public MobEffect effect() {
        return effect;
    }

    public int amplifier() {
        return amplifier;
    }

    /**
     * Counts one tick down; false once the effect has run out. Regeneration heals one first when
     * its duration is a multiple of 50 >> amplifier.
     */
    public boolean tick(LivingEntity entity) {
        // Only regeneration acts per tick here; poison and Minecraft's other ticking effects do
        // nothing.
        if (effect == MobEffects.f_19605_ && duration % Math.max(50 >> amplifier, 1) == 0) {
            entity.m_5634_(1);
        }
        return --duration > 0;
    }

    @Override
    public String toString() {
        return effect + " " + amplifier + " (" + duration + ")";
    }
}
