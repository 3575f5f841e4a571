// Stand-in for Minecraft's LivingEntity (host): only what allayplus calls.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final AttributeSupplier attributes;
    private final Map<Attribute, AttributeInstance> attributeInstances = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health;
    private float speed;
    private ItemStack mainHand = ItemStack.EMPTY;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.get(type);
        this.health = m_21233_();
        this.speed = (float) attributes.getValue(Attributes.f_22279_);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        effects.values().removeIf(effect -> !effect.tick(this));
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0;
    }

    public float m_21223_() {
        return health;
    }

    public float m_21233_() {
        return (float) m_21051_(Attributes.f_22276_).value();
    }

    /** This entity's own value of the attribute, at first its type's. */
    public AttributeInstance m_21051_(Attribute attribute) {
        return attributeInstances.computeIfAbsent(attribute, key -> new AttributeInstance(attributes.getValue(key)));
    }

    public void m_21153_(float health) {
        this.health = Math.max(0, Math.min(health, m_21233_()));
    }

    public void m_5634_(float amount) {
        if (health > 0) {
            m_21153_(health + amount);
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Damage lands in full on every call here; Minecraft's also applies armour, resistance and
        // a short invulnerable time after a hit.
        if (m_6673_(source) || !m_6084_()) {
            return false;
        }
        f_19853_.note("hurt " + m_6095_());
        m_21153_(health - amount);
        if (health <= 0) {
            m_146870_();
        }
        return true;
    }

    /** Instant health and harm act at once; any other effect is kept until it runs out (regeneration heals meanwhile). */
    public boolean m_7292_(MobEffectInstance instance) {
        f_19853_.note("effect " + instance.effect() + " on " + m_6095_());
        // Undead are treated like others here; in Minecraft, instant health harms them and harm
        // heals them.
        if (instance.effect() == MobEffects.f_19601_) {
            m_5634_(Math.max(4 << instance.amplifier(), 0));
        } else if (instance.effect() == MobEffects.HARM) {
            m_6469_(DamageSource.f_19319_, Math.max(6 << instance.amplifier(), 0));
        } else {
            // A new instance replaces the old one here; Minecraft's merges them, keeping the
            // stronger or longer.
            effects.put(instance.effect(), instance);
        }
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    public boolean m_21195_(MobEffect effect) {
        return effects.remove(effect) != null;
    }

    public Collection<MobEffectInstance> activeEffects() {
        return effects.values();
    }

    /** MAINHAND is the only slot that the stand-in has. */
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        mainHand = stack;
    }

    public ItemStack mainHandItem() {
        return mainHand;
    }

    public void m_7910_(float speed) {
        this.speed = speed;
    }

    public float m_6113_() {
        return speed;
    }

    /** Down from the point to the first block that blocks motion, and stands on it. */
    public boolean m_20984_(double x, double y, double z, boolean showParticles) {
        BlockPos.MutableBlockPos below = new BlockPos.MutableBlockPos(x, y, z);
        if (blocksMotion(below)) {
            return false;
        }
        below.m_122173_(Direction.DOWN);
        while (below.m_123342_() > f_19853_.m_141937_() && !blocksMotion(below)) {
            below.m_122173_(Direction.DOWN);
        }
        if (!blocksMotion(below)) {
            return false;
        }
        // Moves without checking for room or liquid at the landing spot, both of which Minecraft's
        // requires.
        m_6027_(x, below.m_123342_() + 1, z);
        return true;
    }

    private boolean blocksMotion(BlockPos pos) {
        return f_19853_.m_8055_(pos).m_60767_().m_76334_();
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.putFloat("Health", health);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128425_("Health", 99)) {
            m_21153_(tag.getFloat("Health"));
        }
    }
}
