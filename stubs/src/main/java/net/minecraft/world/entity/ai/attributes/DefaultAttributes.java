// Stand-in for Minecraft's DefaultAttributes (host): only what allayplus calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

/** The attributes of each living type: the game's own, and those that mods put. */
public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(
            EntityType.PLAYER, vanilla(20, 0.1),
            EntityType.f_20501_, vanilla(20, 0.23),
            EntityType.f_20524_, vanilla(20, 0.25),
            EntityType.f_20481_, vanilla(20, 0.25),
            EntityType.f_20562_, vanilla(20, 0.23),
            EntityType.f_20479_, vanilla(16, 0.3),
            EntityType.f_20554_, vanilla(12, 0.3),
            EntityType.f_20558_, vanilla(20, 0.25),
            EntityType.PILLAGER, vanilla(24, 0.35)));

    private static AttributeSupplier vanilla(double maxHealth, double speed) {
        // Sets only health, speed and a follow range of 16; Minecraft's also gives attack damage,
        // armour and type-specific ranges.
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, maxHealth).m_22268_(Attributes.f_22279_, speed).m_22265_();
    }

    public static AttributeSupplier get(EntityType<?> type) {
        AttributeSupplier supplier = SUPPLIERS.get(type);
        if (supplier == null) {
            throw new IllegalStateException("No attributes registered for " + type);
        }
        return supplier;
    }

    public static void put(EntityType<?> type, AttributeSupplier supplier) {
        if (SUPPLIERS.putIfAbsent(type, supplier) != null) {
            throw new IllegalStateException("Duplicate DefaultAttributes entry: " + type);
        }
    }
}
