/*
 * Exercises the allays that burn, heal, drain, drop items and experience, place blocks and
 * explode, each in a new world. Helpers spawn zombies and players at y 64, read the block at a
 * position and list entities by class. Tests that wait on a random act use tickUntil; the rest
 * assert after one tick or a set count. Calling level.takeCount() before ticking drops the events
 * logged during setup, so later counts cover only the ticks under test.
 */
package selnonex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import selnonex.Allay.AbsorptionAllay;
import selnonex.Allay.EXPAllay;
import selnonex.Allay.ExplodeAllay;
import selnonex.Allay.HealAllay;
import selnonex.Allay.OreAllay;
import selnonex.Allay.SpeedAllay;

/** The allays that act through effects, fire, damage, healing, drops, blocks and explosions. */
class MobAndBlockAllaysTest {
    /**
     * A field initializer runs once per test method under JUnit's default lifecycle, so every test
     * has its own world.
     */
    private final ServerLevel level = Hosted.world();

    private Monster zombie(double x, double z) {
        return Hosted.add(level, EntityType.f_20501_, x, 64, z);
    }

    private Player player(double x, double z) {
        return Hosted.add(level, EntityType.PLAYER, x, 64, z);
    }

    private Block block(int x, int y, int z) {
        // This compares blocks, not states, so the level-3 liquid in a later test compares equal
        // to the plain one.
        return level.m_8055_(new BlockPos(x, y, z)).m_60734_();
    }

    private <T extends Entity> List<T> all(Class<T> type) {
        return level.entities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    @Test
    void angryAllaySetsMonstersInRangeOnFire() {
        Hosted.add(level, ModEntityType.ANGRYALLAY.get(), 0, 64, 0);
        // The zombie at 3 is in range and the one at 40 is out of it. The player at 2 is nearer
        // still but must not burn, which shows that only monsters are targeted.
        Monster near = zombie(3, 0);
        Monster far = zombie(40, 0);
        Player player = player(2, 0);
        level.tick();
        assertTrue(near.remainingFireTicks() > 0);
        assertEquals(0, far.remainingFireTicks());
        assertEquals(0, player.remainingFireTicks());
        // Exactly one particle of that name is logged in the tick.
        assertEquals(1, level.takeCount().count("particle minecraft:f_123756_"));
    }

    @Test
    void healAllayGivesPlayersInRangeRegeneration() {
        Hosted.add(level, ModEntityType.HEALALLAY.get(), 0, 64, 0);
        Player player = player(3, 0);
        // The zombie sits nearer than the player yet gets nothing, which shows that only players
        // are affected.
        Monster zombie = zombie(2, 0);
        level.tick();
        assertTrue(player.m_21023_(MobEffects.f_19605_));
        assertFalse(zombie.m_21023_(MobEffects.f_19605_));
        // Worked number: starting from 10, the player must reach 13 within 40 ticks, a gain of 3
        // points.
        player.m_21153_(10);
        Hosted.tick(level, 40);
        assertEquals(13, player.m_21223_());
    }

    @Test
    void healAllayHealsItselfOnlyBelowTwoThirdsOfItsHealth() {
        HealAllay below = Hosted.add(level, ModEntityType.HEALALLAY.get(), 0, 64, 0);
        HealAllay above = Hosted.add(level, ModEntityType.HEALALLAY.get(), 50, 64, 0);
        // Two-thirds of 20 is about 13.33. So 13 is below it and must heal to the full 20, while
        // 14 is above it and must stay 14 through 5000 ticks.
        below.m_21153_(13);
        above.m_21153_(14);
        Hosted.tickUntil(level, () -> below.m_21223_() > 13);
        assertEquals(20, below.m_21223_());
        Hosted.tick(level, 5000);
        assertEquals(14, above.m_21223_());
    }

    @Test
    void speedAllayHasItsOwnAttributesAndThePlainAllayTick() {
        SpeedAllay allay = Hosted.add(level, ModEntityType.SPEEDALLAY.get(), 0, 64, 0);
        player(2, 0);
        zombie(3, 0);
        // This drops the setup events, so the empty check covers only the 200 ticks with a player
        // and a zombie nearby.
        level.takeCount();
        Hosted.tick(level, 200);
        assertEquals(10, allay.m_21233_());
        assertEquals(0.1F, allay.m_6113_());
        assertTrue(level.takeCount().isEmpty());
    }

    @Test
    void slowAndPoisonAllaysAffectMonstersInRange() {
        Hosted.add(level, ModEntityType.SLOWALLAY.get(), 0, 64, 0);
        // The zombie at (3,1) is near both allays; the player at (1,1) is closer to both but gets
        // neither effect.
        Hosted.add(level, ModEntityType.POISONALLAY.get(), 0, 64, 2);
        Monster zombie = zombie(3, 1);
        Player player = player(1, 1);
        level.tick();
        assertTrue(zombie.m_21023_(MobEffects.f_19597_));
        assertTrue(zombie.m_21023_(MobEffects.f_19614_));
        assertFalse(player.m_21023_(MobEffects.f_19597_) || player.m_21023_(MobEffects.f_19614_));
    }

    @Test
    void expAllayDropsExperienceOrbsAtItsPlace() {
        EXPAllay allay = Hosted.add(level, ModEntityType.EXPALLAY.get(), 5, 70, 5);
        Hosted.tickUntil(level, () -> !all(ExperienceOrb.class).isEmpty());
        ExperienceOrb orb = all(ExperienceOrb.class).get(0);
        // Positions are compared through toString, so the orb's and the allay's coordinates must
        // print alike.
        assertEquals(allay.m_20182_().toString(), orb.m_20182_().toString());
        assertTrue(orb.value() >= 1 && orb.value() <= 15);
    }

    @Test
    void oreAllayDropsItemsAtItsPlace() {
        OreAllay allay = Hosted.add(level, ModEntityType.OREALLAY.get(), 5, 70, 5);
        Hosted.tickUntil(level, () -> !all(ItemEntity.class).isEmpty());
        ItemEntity drop = all(ItemEntity.class).get(0);
        assertEquals(allay.m_20182_().toString(), drop.m_20182_().toString());
        assertFalse(drop.item().isEmpty());
    }

    @Test
    void hotAllayPutsLavaThreeAboveEachMobInRange() {
        Hosted.add(level, ModEntityType.HOTALLAY.get(), 0, 64, 0);
        // The zombies at x 3 and -3 stand at y 64, so the target cell is y 67. The stone at
        // (-3,67,0) must survive, and the cell above the allay stays air.
        zombie(3, 0);
        zombie(-3, 0);
        level.m_46597_(new BlockPos(-3, 67, 0), Blocks.STONE.m_49966_());
        Hosted.tickUntil(level, () -> block(3, 67, 0) == Blocks.f_49991_);
        assertEquals(Blocks.AIR, block(0, 67, 0));
        assertEquals(Blocks.STONE, block(-3, 67, 0));
    }

    @Test
    void waterAllayPutsWaterOneAboveEachMobInRange() {
        Hosted.add(level, ModEntityType.WATERALLAY.get(), 0, 64, 0);
        // Same layout, one block above the feet: the target is y 65, and the stone at (-3,65,0) is
        // left in place.
        zombie(3, 0);
        zombie(-3, 0);
        level.m_46597_(new BlockPos(-3, 65, 0), Blocks.STONE.m_49966_());
        Hosted.tickUntil(level, () -> block(3, 65, 0) == Blocks.f_49990_);
        assertEquals(Blocks.AIR, block(0, 65, 0));
        assertEquals(Blocks.STONE, block(-3, 65, 0));
    }

    @Test
    void frozenAllayTurnsStillWaterUnderItIntoFrostedIce() {
        level.m_46597_(new BlockPos(0, 63, 0), Blocks.f_49990_.m_49966_());
        // The allay at (0.5,64,0.5) stands over cell (0,63,0); one tick converts that cell and
        // logs one scheduled frosted_ice tick.
        Hosted.add(level, ModEntityType.FROZENALLAY.get(), 0.5, 64, 0.5);
        level.tick();
        assertEquals(Blocks.f_50449_, block(0, 63, 0));
        assertEquals(1, level.takeCount().count("scheduled tick minecraft:frosted_ice"));
    }

    @Test
    void frozenAllayLeavesFlowingWaterAndWaterUnderABlock() {
        // The level-3 cell at (1,63,0) and the cell under stone at (0,63,1) are left alone. Only
        // (-1,63,0), set with no setValue and with air above, is converted.
        level.m_46597_(new BlockPos(1, 63, 0), Blocks.f_49990_.m_49966_().setValue(LiquidBlock.f_54688_, 3));
        level.m_46597_(new BlockPos(0, 63, 1), Blocks.f_49990_.m_49966_());
        level.m_46597_(new BlockPos(0, 64, 1), Blocks.STONE.m_49966_());
        level.m_46597_(new BlockPos(-1, 63, 0), Blocks.f_49990_.m_49966_());
        Hosted.add(level, ModEntityType.FROZENALLAY.get(), 0.5, 64, 0.5);
        level.tick();
        assertEquals(Blocks.f_49990_, block(1, 63, 0));
        assertEquals(Blocks.f_49990_, block(0, 63, 1));
        assertEquals(Blocks.f_50449_, block(-1, 63, 0));
    }

    @Test
    void sandBoxAllayPlacesSandAroundItAtItsOwnHeight() {
        Hosted.add(level, ModEntityType.SANDBOXALLAY.get(), 0, 64, 0);
        // A second one walled in by stone at its height places nothing: the lines below are all near the first.
        Hosted.add(level, ModEntityType.SANDBOXALLAY.get(), 100, 64, 0);
        // This fills x 95 to 104 and z -5 to 4 at y 64, around the second allay at (100,64,0).
        for (BlockPos pos : BlockPos.m_121940_(new BlockPos(95, 64, -5), new BlockPos(104, 64, 4))) {
            level.m_46597_(pos, Blocks.STONE.m_49966_());
        }
        level.takeCount();
        Hosted.tick(level, 2000);
        List<String> placed = level.takeCount().elementSet().stream().filter(line -> line.startsWith("block")).toList();
        assertFalse(placed.isEmpty());
        for (String line : placed) {
            // A line such as "block minecraft:sand at 3 64 -2" splits into 3, 64 and -2, which
            // pass the checks for x and z within 5 and y equal to 64.
            String[] at = line.substring("block minecraft:sand at ".length()).split(" ");
            assertTrue(Math.abs(Integer.parseInt(at[0])) <= 5 && at[1].equals("64") && Math.abs(Integer.parseInt(at[2])) <= 5, line);
        }
    }

    @Test
    void absorptionAllayDrainsMonstersWithAnItemAndPlayersWithout() {
        AbsorptionAllay allay = Hosted.add(level, ModEntityType.ABSORPTIONALLAY.get(), 0, 64, 0);
        Monster zombie = zombie(3, 0);
        Player player = player(0, 3);
        // Worked numbers: with no held item, the player loses 3 (20 to 17) and the allay gains 3
        // (10 to 13), while the zombie is untouched.
        allay.m_21153_(10);
        Hosted.tickUntil(level, () -> player.m_21223_() < 20);
        assertEquals(17, player.m_21223_());
        assertEquals(20, zombie.m_21223_());
        assertEquals(13, allay.m_21223_());

        // Once the allay holds f_42413_, it turns to the monster: the zombie goes from 20 to 19
        // and the allay from 13 to 14, while the player stays at 17.
        allay.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42413_));
        Hosted.tickUntil(level, () -> zombie.m_21223_() < 20);
        assertEquals(19, zombie.m_21223_());
        assertEquals(17, player.m_21223_());
        assertEquals(14, allay.m_21223_());
    }

    @Test
    void explodeAllayExplodesHurtingMobsNearItAndSurvives() {
        ExplodeAllay allay = Hosted.add(level, ModEntityType.EXPLODEALLAY.get(), 0, 64, 0);
        // The zombie at 2 is hurt and the one at 12 is untouched. One explosion of 5.0 is logged,
        // and the allay keeps all 45 of its health.
        Monster near = zombie(2, 0);
        Monster far = zombie(12, 0);
        Hosted.tickUntil(level, () -> near.m_21223_() < 20);
        assertEquals(1, level.takeCount().count("explosion 5.0"));
        assertEquals(45, allay.m_21223_());
        assertEquals(20, far.m_21223_());
    }
}
