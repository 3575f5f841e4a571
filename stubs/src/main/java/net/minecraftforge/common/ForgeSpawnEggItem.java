// Stand-in for Forge's ForgeSpawnEggItem (host): only what allayplus calls.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

/** Used on a block, spawns its type on top of it. The colours only tint the egg's picture. */
public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.type = type;
    }

    @Override
    public boolean useOn(Level level, BlockPos pos) {
        // Unlike Forge's egg, this one always spawns on top, whatever face was hit, and uses up no
        // egg.
        Mob mob = type.get().m_20615_(level);
        mob.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5, 0.0F, 0.0F);
        return level.m_7967_(mob);
    }
}
