// Stand-in for Minecraft's Blocks (host): only what allayplus calls.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

/** Each block comes with its item, under the same id. */
public class Blocks {
    public static final Block AIR = register("air", new Block(Material.AIR));
    public static final Block STONE = register("stone", new Block(Material.STONE));
    public static final Block f_49990_ = register("water", new LiquidBlock(Material.f_76305_, FluidTags.f_13131_));
    public static final Block f_49991_ = register("lava", new LiquidBlock(Material.LAVA, FluidTags.LAVA));
    public static final Block f_49992_ = register("sand", new Block(Material.SAND));
    public static final Block f_50449_ = register("frosted_ice", new Block(Material.ICE));
    public static final Block f_50358_ = register("f_50358_", new Block(Material.STONE));

    private static Block register(String id, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
        // Every block gets a plain item under its id here, water, lava and frosted ice too, which
        // have no item in Minecraft.
        ForgeRegistries.ITEMS.register(new ResourceLocation(id), new Item(new Item.Properties()));
        return block;
    }
}
