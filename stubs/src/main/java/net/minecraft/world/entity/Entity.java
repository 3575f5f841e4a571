// Stand-in for Minecraft's Entity (host): only what allayplus calls.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final EntityType<?> type;
    public Level f_19853_;
    protected final RandomSource f_19796_;
    public double f_19854_;
    public double f_19855_;
    public double f_19856_;
    private int id;
    private Vec3 position = Vec3.ZERO;
    private Vec3 motion = Vec3.ZERO;
    private float yRot;
    private float xRot;
    private int fireTicks;
    private boolean removed;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.f_19796_ = level.newRandom();
    }

    public void m_8119_() {
        // Fire only counts down here; Minecraft's base tick also burns the entity and puts fire
        // out in water.
        f_19854_ = m_20185_();
        f_19855_ = m_20186_();
        f_19856_ = m_20189_();
        if (fireTicks > 0) {
            fireTicks--;
        }
    }

    public int id() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public RandomSource m_217043_() {
        return f_19796_;
    }

    public double m_20185_() {
        return position.f_82479_;
    }

    public double m_20186_() {
        return position.f_82480_;
    }

    public double m_20189_() {
        return position.f_82481_;
    }

    public double m_20227_(double scale) {
        return m_20186_() + type.dimensions().height() * scale;
    }

    public double m_20188_() {
        // Always 85% of the height here, while Minecraft lets each entity type set its own eye
        // height.
        return m_20227_(0.85);
    }

    public double m_20208_(double scale) {
        return m_20185_() + (2 * f_19796_.m_188500_() - 1) * type.dimensions().width() * scale;
    }

    public double m_20262_(double scale) {
        return m_20189_() + (2 * f_19796_.m_188500_() - 1) * type.dimensions().width() * scale;
    }

    public double m_20187_() {
        return m_20227_(f_19796_.m_188500_());
    }

    public Vec3 m_20182_() {
        return position;
    }

    public BlockPos m_20183_() {
        return BlockPos.containing(m_20185_(), m_20186_(), m_20189_());
    }

    public AABB m_20191_() {
        double half = type.dimensions().width() / 2;
        return new AABB(m_20185_() - half, m_20186_(), m_20189_() - half,
                m_20185_() + half, m_20186_() + type.dimensions().height(), m_20189_() + half);
    }

    public Vec3 m_20184_() {
        return motion;
    }

    public void setDeltaMovement(Vec3 motion) {
        this.motion = motion;
    }

    public Vec3 m_20252_(float partialTicks) {
        // partialTicks is ignored here; Minecraft blends the previous and current rotations by it.
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public float yRot() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    public void m_6027_(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6027_(x, y, z);
        f_19854_ = x;
        f_19855_ = y;
        f_19856_ = z;
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public void m_20219_(Vec3 pos) {
        m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, yRot, xRot);
    }

    public void m_20254_(int seconds) {
        fireTicks = Math.max(fireTicks, seconds * 20);
    }

    public int remainingFireTicks() {
        return fireTicks;
    }

    /** Nothing in the stand-in silences an entity. */
    public boolean m_20067_() {
        return false;
    }

    public SoundSource m_5720_() {
        return SoundSource.NEUTRAL;
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        if (!m_20067_()) {
            f_19853_.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, m_5720_(), volume, pitch);
        }
    }

    /** A plain entity takes no damage. */
    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public boolean m_6673_(DamageSource source) {
        // Only a removed entity is invulnerable here; there is no Invulnerable flag as in
        // Minecraft.
        return removed;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void m_146870_() {
        if (!removed) {
            removed = true;
            f_19853_.note("removed " + type);
        }
    }

    /** The stand-in has no enchantments, so a hit carries none over. */
    protected void m_19970_(LivingEntity attacker, Entity target) {
    }

    public CompoundTag save() {
        // Unlike Minecraft, no position, motion, rotation, UUID or fire time is written; the tag
        // holds only what the entity adds.
        CompoundTag tag = new CompoundTag();
        m_7380_(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        m_7378_(tag);
    }

    /** What the entity adds to its saved tag; a plain entity adds nothing. */
    protected void m_7380_(CompoundTag tag) {
    }

    protected void m_7378_(CompoundTag tag) {
    }
}
