// Stand-in for Minecraft's Level (host): only what allayplus calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import com.google.common.collect.LinkedHashMultiset;
import com.google.common.collect.Multiset;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;

/**
 * A flat world: stone below y 64, air from there up, unless a block was set. It holds its
 * entities and keeps a count of what happened in it, one line each.
 */
public abstract class Level {
    public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>(new ResourceLocation("dimension"), new ResourceLocation("overworld"));
    private static final int GROUND = 64;
    public final boolean f_46443_;
    private final RandomSource random;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final Map<Integer, Entity> everyEntity = new LinkedHashMap<>();
    private final Multiset<String> happened = LinkedHashMultiset.create();
    private Difficulty difficulty = Difficulty.NORMAL;

    protected Level(boolean clientSide, long seed) {
        this.f_46443_ = clientSide;
        this.random = RandomSource.create(seed);
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public RandomSource random() {
        return random;
    }

    public RandomSource newRandom() {
        return RandomSource.create(random.nextLong());
    }

    public void note(String what) {
        happened.add(what);
    }

    /** What happened since the last call. */
    public Multiset<String> takeCount() {
        Multiset<String> count = LinkedHashMultiset.create(happened);
        happened.clear();
        return count;
    }

    /** Ticks each entity alive at the start; those removed leave afterwards. */
    public void tick() {
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) {
                entity.m_8119_();
            }
        }
        entities.removeIf(Entity::isRemoved);
    }

    public List<Entity> entities() {
        return List.copyOf(entities);
    }

    /** Every entity ever added, removed ones too, in the order they came. */
    public Collection<Entity> everyEntity() {
        return everyEntity.values();
    }

    @Nullable
    public Entity getEntity(int id) {
        return everyEntity.get(id);
    }

    public boolean m_7967_(Entity entity) {
        // Ids here start at 1 in each level; Minecraft takes them from one counter shared by all
        // entities.
        entity.setId(everyEntity.size() + 1);
        everyEntity.put(entity.id(), entity);
        entities.add(entity);
        note("added " + entity.m_6095_());
        // Always true here, while Minecraft can refuse the entity and return false.
        return true;
    }

    public <T extends LivingEntity> List<T> m_45971_(Class<T> type, TargetingConditions conditions, LivingEntity asker, AABB box) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && entity != asker && entity.m_6084_() && entity.m_20191_().intersects(box)
                    && conditions.test(asker, (LivingEntity) entity)) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public List<Player> m_45955_(TargetingConditions conditions, LivingEntity asker, AABB box) {
        return m_45971_(Player.class, conditions, asker, box);
    }

    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        if (state != null) {
            return state;
        }
        int y = pos.m_123342_();
        return (y < GROUND && y >= m_141937_() ? Blocks.STONE : Blocks.AIR).m_49966_();
    }

    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // The flags are ignored here, so no neighbour updates or block callbacks run, unlike
        // Minecraft.
        blocks.put(pos.immutable(), state);
        note("block " + state.m_60734_() + " at " + pos);
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    public int m_141937_() {
        return -64;
    }

    /** Free unless the state blocks motion and a living entity stands in the block. */
    public boolean m_45752_(BlockState state, BlockPos pos, CollisionContext context) {
        // Only the material's blocks-motion flag and living entities count here; Minecraft tests
        // the state's collision shape against every entity that blocks building.
        if (!state.m_60767_().m_76334_()) {
            return true;
        }
        AABB cube = new AABB(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), pos.m_123341_() + 1, pos.m_123342_() + 1, pos.m_123343_() + 1);
        return entities.stream().noneMatch(e -> e instanceof LivingEntity && e.m_6084_() && e.m_20191_().intersects(cube));
    }

    public void m_7106_(SimpleParticleType type, double x, double y, double z, double dx, double dy, double dz) {
        note("particle " + type);
    }

    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        note("sound " + sound);
    }

    public void m_214171_(GameEvent event, Vec3 pos, GameEvent.Context context) {
        note("game event " + event);
    }

    public Explosion m_46511_(@Nullable Entity source, double x, double y, double z, float power, Explosion.BlockInteraction interaction) {
        return m_46518_(source, x, y, z, power, false, interaction);
    }

    public Explosion m_46518_(@Nullable Entity source, double x, double y, double z, float power, boolean fire, Explosion.BlockInteraction interaction) {
        // Fire and the block interaction are ignored, so no block burns or breaks.
        note("explosion " + power);
        Explosion explosion = new Explosion(this, source, x, y, z, power);
        explosion.explode();
        return explosion;
    }

    public ResourceKey<Level> m_46472_() {
        return OVERWORLD;
    }

    public void m_186460_(BlockPos pos, Block block, int delay) {
        // The tick is only noted and never runs, while Minecraft calls the block's tick after the
        // delay.
        note("scheduled tick " + block);
    }

    public Difficulty m_46791_() {
        return difficulty;
    }

    public void setDifficulty(Difficulty difficulty) {
        this.difficulty = difficulty;
    }
}
