/*
 * Exercises the allays that throw potions, fireballs and snowballs, call lightning, move mobs and
 * turn into monsters, plus the mod fireball and snowball on their own. Each test gets a new world
 * from the field initializer, and separate scenarios within one test sit 100 blocks apart along z.
 * all() scans level.everyEntity(), and the lightning test relies on it still listing removed
 * bolts.
 */
package selnonex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.IndirectEntityDamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.Items;
import selnonex.Allay.CanonAllay;
import selnonex.Allay.CopyAllay;
import selnonex.Allay.LightningAllay;
import selnonex.Allay.MagicAllay;
import selnonex.Allay.VoidAllay;

/** The allays that throw, strike, teleport and transform, and the two projectiles. */
class ProjectileAndTransformingAllaysTest {
    private final ServerLevel level = Hosted.world();

    private <T extends Entity> T add(EntityType<T> type, double x, double z) {
        return Hosted.add(level, type, x, 64, z);
    }

    private <T extends Entity> List<T> all(Class<T> type) {
        return level.everyEntity().stream().filter(type::isInstance).map(type::cast).toList();
    }

    /**
     * ExplosionPower is stored as a byte, so a power outside -128 to 127 would wrap.
     */
    private static CompoundTag power(int power) {
        CompoundTag tag = new CompoundTag();
        tag.m_128344_("ExplosionPower", (byte) power);
        return tag;
    }

    @Test
    void magicAllayThrowsAPotionThatReachesTheMonster() {
        add(ModEntityType.MAGICALLAY.get(), 0, 0);
        Monster zombie = add(EntityType.f_20501_, 3, 0);
        // The potion must still be listed after it lands; all() allows this because it includes
        // removed entities.
        Hosted.tickUntil(level, () -> zombie.m_21023_(MobEffects.f_19614_));
        assertFalse(all(ThrownPotion.class).isEmpty());
    }

    /** Throws one potion at the target and ticks until it has landed. */
    private void throwAt(MagicAllay allay, LivingEntity target) {
        allay.performRangedAttack(target);
        // The last ThrownPotion listed is taken as the one just thrown, and tickUntil fails if it
        // is not removed within 20000 ticks.
        ThrownPotion potion = all(ThrownPotion.class).get(all(ThrownPotion.class).size() - 1);
        Hosted.tickUntil(level, potion::isRemoved);
    }

    @Test
    void magicAllayChoosesThePotionByItsTarget() {
        MagicAllay nearRaider = add(ModEntityType.MAGICALLAY.get(), 0, 0);
        Monster weakRaider = add(EntityType.PILLAGER, 3, 0);
        // A pillager at 4 health near the allay ends up healed, and the allay's target is cleared
        // after the throw.
        weakRaider.m_21153_(4);
        nearRaider.m_6710_(weakRaider);
        throwAt(nearRaider, weakRaider);
        assertTrue(weakRaider.m_21223_() > 4);
        assertNull(nearRaider.m_5448_());

        // A pillager at full health gets f_19605_.
        Monster raider = add(EntityType.PILLAGER, 3, 100);
        throwAt(add(ModEntityType.MAGICALLAY.get(), 0, 100), raider);
        assertTrue(raider.m_21023_(MobEffects.f_19605_));

        // A zombie 10 blocks away gets f_19597_.
        Monster far = add(EntityType.f_20501_, 10, 200);
        throwAt(add(ModEntityType.MAGICALLAY.get(), 0, 200), far);
        assertTrue(far.m_21023_(MobEffects.f_19597_));

        // A zombie at 5 that already carries f_19614_ ends at 14 health, down from 20.
        Monster poisoned = add(EntityType.f_20501_, 5, 300);
        poisoned.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 1000, 0));
        throwAt(add(ModEntityType.MAGICALLAY.get(), 0, 300), poisoned);
        assertEquals(14, poisoned.m_21223_());

        MagicAllay nearAllay = add(ModEntityType.MAGICALLAY.get(), 0, 400);
        Monster near = add(EntityType.f_20501_, 2, 400);
        near.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 1000, 0));
        // A zombie at 2 with f_19614_ is hit up to 50 times, reset to 20 health before each throw,
        // until f_19613_ appears.
        for (int i = 0; i < 50 && !near.m_21023_(MobEffects.f_19613_); i++) {
            near.m_21153_(20);
            throwAt(nearAllay, near);
        }
        assertTrue(near.m_21023_(MobEffects.f_19613_));
    }

    @Test
    void canonAllayDropsAFireballFromHighAboveThatExplodesAndSavesItsPower() {
        CanonAllay allay = add(ModEntityType.CANONALLAY.get(), 0, 0);
        Monster zombie = add(EntityType.f_20501_, 3, 0);
        Hosted.tickUntil(level, () -> !all(ModLargeFireball.class).isEmpty());
        // The fireball starts 20 above the zombie's m_20227_(0.5), within 0.01.
        assertEquals(zombie.m_20227_(0.5) + 20, all(ModLargeFireball.class).get(0).m_20186_(), 0.01);
        Hosted.tickUntil(level, () -> zombie.m_21223_() < 20);
        assertTrue(level.takeCount().count("explosion 2.0") > 0);
        // After exploding at 2.0, the allay saves ExplosionPower 2.
        assertEquals(2, allay.save().m_128445_("ExplosionPower"));

        CanonAllay loaded = add(ModEntityType.CANONALLAY.get(), 0, 100);
        // A second allay loaded with power 5 logs 5.0 explosions within 300 ticks, so load reads
        // the field back.
        loaded.load(power(5));
        add(EntityType.f_20501_, 3, 100);
        Hosted.tick(level, 300);
        assertTrue(level.takeCount().count("explosion 5.0") > 0);
    }

    @Test
    void lightningAllayStrikesMonstersAndNowAndThenItself() {
        add(ModEntityType.LIGHTNINGALLAY.get(), 0, 0);
        Monster zombie = add(EntityType.f_20501_, 5, 0);
        Hosted.tickUntil(level, () -> zombie.m_21223_() < 20);
        // Worked number: a strike takes the zombie from 20 to 15 and leaves it burning.
        assertEquals(15, zombie.m_21223_());
        assertTrue(zombie.remainingFireTicks() > 0);

        LightningAllay alone = add(ModEntityType.LIGHTNINGALLAY.get(), 0, 100);
        Player player = add(EntityType.PLAYER, 1, 100);
        // z > 99 keeps only the bolts of the second scenario. Once one is removed, the lone allay
        // and the player at 1 must both still have 20 health.
        Hosted.tickUntil(level, () -> all(LightningBolt.class).stream().anyMatch(bolt -> bolt.m_20189_() > 99 && bolt.isRemoved()));
        assertEquals(20, alone.m_21223_());
        assertEquals(20, player.m_21223_());
    }

    @Test
    void snowAllayHitsPlayersByOneAndOthersByFive() {
        add(ModEntityType.SNOWALLAY.get(), 0, 0);
        Monster zombie = add(EntityType.f_20501_, 3, 0);
        Player player = add(EntityType.PLAYER, 0, 4);
        // Waits until both are hit; the zombie loses 5 and the player loses 1.
        Hosted.tickUntil(level, () -> zombie.m_21223_() < 20 && player.m_21223_() < 20);
        assertEquals(15, zombie.m_21223_());
        assertEquals(19, player.m_21223_());
    }

    @Test
    void modSnowballMadeByItsOwnTypeHitsAsWell() {
        Monster zombie = add(EntityType.f_20501_, 0, 0);
        Player player = add(EntityType.PLAYER, 10, 0);
        // Snowballs spawned at y 67, three above each target, fall onto them with no thrower, and
        // the same damage of 5 and 1 applies.
        Hosted.add(level, ModEntityType.MODSNOWBALL.get(), 0, 67, 0);
        Hosted.add(level, ModEntityType.MODSNOWBALL.get(), 10, 67, 0);
        Hosted.tick(level, 40);
        assertEquals(15, zombie.m_21223_());
        assertEquals(19, player.m_21223_());
    }

    @Test
    void voidAllayMovesMobsInRangeOntoSolidGround() {
        add(ModEntityType.VOIDALLAY.get(), 0, 0);
        Monster zombie = add(EntityType.f_20501_, 3, 0);
        // Waits until x or z leaves (3,0); y must still be 64, the height the zombie started at.
        Hosted.tickUntil(level, () -> zombie.m_20185_() != 3 || zombie.m_20189_() != 0);
        assertEquals(64, zombie.m_20186_());
    }

    @Test
    void voidAllayDodgesIndirectHitsAndTakesDirectOnes() {
        VoidAllay allay = add(ModEntityType.VOIDALLAY.get(), 0, 0);
        // With an indirect source whose entities are null, m_6469_ returns true, health stays 20,
        // and the allay moves off (0,0) while keeping y 64.
        assertTrue(allay.m_6469_(new IndirectEntityDamageSource("arrow", null, null), 5));
        assertEquals(20, allay.m_21223_());
        assertFalse(allay.m_20185_() == 0 && allay.m_20189_() == 0);
        assertEquals(64, allay.m_20186_());
        // The DamageSource constant f_19319_ then takes 5, lowering health from 20 to 15.
        assertTrue(allay.m_6469_(DamageSource.f_19319_, 5));
        assertEquals(15, allay.m_21223_());
    }

    @Test
    void copyAllayTurnsIntoTheMonsterAfterMoreThan100Ticks() {
        CopyAllay allay = add(ModEntityType.COPYALLAY.get(), 0, 0);
        add(EntityType.f_20524_, 3, 0);
        // After 100 ticks the allay is still there and the 101st tick removes it, so the change
        // needs more than 100 ticks.
        Hosted.tick(level, 100);
        assertFalse(allay.isRemoved());
        level.tick();
        assertTrue(allay.isRemoved());
        Mob stray = all(Stray.class).get(0);
        assertSame(Items.f_42717_, stray.mainHandItem().item());
        // The Stray holds f_42717_ and reports 0.5 from m_6113_.
        assertEquals(0.5F, stray.m_6113_(), 1e-6);
    }

    @Test
    void copyAllayKindsAndItsFallback() {
        Monster zombie = add(EntityType.f_20501_, 3, 0);
        Monster drowned = add(EntityType.f_20562_, 3, 100);
        Monster creeper = add(EntityType.f_20558_, 3, 200);
        Monster spider = add(EntityType.f_20479_, 3, 300);
        Monster stray = add(EntityType.f_20481_, 3, 400);
        Monster pillager = add(EntityType.PILLAGER, 3, 500);
        Monster nextPillager = add(EntityType.PILLAGER, 3, 502);
        // Six allays sit at z 0 to 500, each with its own monster at x 3; the one at z 500 faces a
        // pillager.
        for (int z = 0; z <= 500; z += 100) {
            add(ModEntityType.COPYALLAY.get(), 0, z);
        }
        // Index 5 is taken as the allay at z 500, which relies on the order in which the entities
        // were added.
        CopyAllay fallback = all(CopyAllay.class).get(5);
        fallback.m_21153_(10);
        Hosted.tick(level, 101);

        // The zombie's copy is found by type f_20562_ at z 0. It holds f_42713_, targets the
        // original zombie, reports 0.46 from m_6113_ and has 40 health.
        Mob fromZombie = (Mob) level.entities().stream().filter(e -> e.m_6095_() == EntityType.f_20562_ && e.m_20189_() == 0).findFirst().orElseThrow();
        assertSame(Items.f_42713_, fromZombie.mainHandItem().item());
        assertSame(zombie, fromZombie.m_5448_());
        assertEquals(0.46F, fromZombie.m_6113_(), 1e-6);
        assertEquals(40, fromZombie.m_21223_());
        assertTrue(level.entities().stream().anyMatch(e -> e.m_6095_() == EntityType.f_20562_ && e != drowned && e.m_20189_() == 100));
        assertTrue(level.entities().stream().anyMatch(e -> e.m_6095_() == EntityType.f_20558_ && e != creeper));
        // Only one bolt exists, even though six allays acted.
        assertEquals(1, all(LightningBolt.class).size());
        // The spider's copy targets the original spider and has 32 health.
        LivingEntity caveSpider = (LivingEntity) level.entities().stream().filter(e -> e.m_6095_() == EntityType.f_20554_).findFirst().orElseThrow();
        assertSame(spider, ((Mob) caveSpider).m_5448_());
        assertEquals(32, caveSpider.m_21223_());
        assertTrue(level.entities().stream().anyMatch(e -> e.m_6095_() == EntityType.f_20481_ && e != stray));

        // The pillager is removed but the fallback allay stays, healed from 10 to 20, with its
        // target cleared.
        assertTrue(pillager.isRemoved());
        assertFalse(fallback.isRemoved());
        assertEquals(20, fallback.m_21223_());
        assertNull(fallback.m_5448_());
        // The next monster that it locks onto waits its own 100 ticks.
        Hosted.tick(level, 100);
        assertFalse(nextPillager.isRemoved());
        level.tick();
        assertTrue(nextPillager.isRemoved());
    }

    @Test
    void modFireballExplodesWithItsReadBackPowerWhereItIsAndDealsNoDirectDamage() {
        Monster zombie = add(EntityType.f_20501_, 0, 0);
        ModLargeFireball fireball = ModEntityType.MODFIREBALL.get().m_20615_(level);
        // Power 0 round-trips through load and save.
        fireball.load(power(0));
        assertEquals(0, fireball.save().m_128445_("ExplosionPower"));
        // Placed at y 65, just above the zombie at 64, the fireball explodes within one tick at
        // 0.0, and the zombie keeps 20 health.
        fireball.m_7678_(0, 65, 0, 0, 0);
        level.m_7967_(fireball);
        level.tick();
        assertTrue(fireball.isRemoved());
        assertEquals(1, level.takeCount().count("explosion 0.0"));
        assertEquals(20, zombie.m_21223_());

        // A fireball built with a player and the values 0, 0, 1 and 1 reaches the zombie at z 55,
        // logs one 1.0 explosion and hurts it.
        ModLargeFireball thrown = new ModLargeFireball(level, add(EntityType.PLAYER, 0, 50), 0, 0, 1, 1);
        level.m_7967_(thrown);
        Monster target = add(EntityType.f_20501_, 0, 55);
        Hosted.tickUntil(level, thrown::isRemoved);
        assertEquals(1, level.takeCount().count("explosion 1.0"));
        assertTrue(target.m_21223_() < 20);
    }
}
