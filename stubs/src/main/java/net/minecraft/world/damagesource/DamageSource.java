// Stand-in for Minecraft's DamageSource (host): only what allayplus calls.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.Fireball;

public class DamageSource {
    public static final DamageSource f_19319_ = new DamageSource("magic");
    public static final DamageSource LIGHTNING_BOLT = new DamageSource("lightningBolt");
    public static final DamageSource EXPLOSION = new DamageSource("explosion");
    private final String msgId;

    public DamageSource(String msgId) {
        this.msgId = msgId;
    }

    public static DamageSource m_19349_(Fireball fireball, @Nullable Entity owner) {
        // msgId stays fireball without an owner, where Minecraft uses onFire; no fire or
        // projectile flag is set.
        return new IndirectEntityDamageSource("fireball", fireball, owner == null ? fireball : owner);
    }

    public static DamageSource m_19361_(Entity projectile, @Nullable Entity owner) {
        return new IndirectEntityDamageSource("thrown", projectile, owner);
    }

    @Nullable
    public Entity m_7639_() {
        return null;
    }

    @Nullable
    public Entity m_7640_() {
        return null;
    }

    @Override
    public String toString() {
        return msgId;
    }
}
