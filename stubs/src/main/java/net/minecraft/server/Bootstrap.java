// Stand-in for Minecraft's Bootstrap (host): only what allayplus calls.
package net.minecraft.server;

import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
    /** Loads the game's own blocks, items and entity types: each class registers its entries as it loads. */
    public static void bootStrap() {
        for (Class<?> type : List.of(Blocks.class, Items.class, EntityType.class)) {
            try {
                Class.forName(type.getName());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
