// Stand-in for Minecraft's Item (host): only what allayplus calls.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    private final Properties properties;

    public Item(Properties properties) {
        this.properties = properties;
    }

    public CreativeModeTab tab() {
        return properties.tab;
    }

    /** Used on the block at the position: a plain item does nothing there. */
    public boolean useOn(Level level, BlockPos pos) {
        return false;
    }

    @Override
    public Item asItem() {
        return this;
    }

    @Override
    public String toString() {
        // Gives the whole id with its namespace here, while Minecraft gives only the path.
        return String.valueOf(ForgeRegistries.ITEMS.getKey(this));
    }

    public static class Properties {
        private CreativeModeTab tab;

        public Properties m_41491_(CreativeModeTab tab) {
            this.tab = tab;
            return this;
        }
    }
}
