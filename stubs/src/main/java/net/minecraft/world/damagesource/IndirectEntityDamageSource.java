// Stand-in for Minecraft's IndirectEntityDamageSource (host): only what allayplus calls.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

/** Damage from a projectile (the direct entity) that its owner sent. */
public class IndirectEntityDamageSource extends DamageSource {
    private final Entity direct;
    private final Entity owner;

    public IndirectEntityDamageSource(String msgId, @Nullable Entity direct, @Nullable Entity owner) {
        super(msgId);
        this.direct = direct;
        this.owner = owner;
    }

    @Override
    public Entity m_7639_() {
        return owner;
    }

    @Override
    public Entity m_7640_() {
        return direct;
    }
}
