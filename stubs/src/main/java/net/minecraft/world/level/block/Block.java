// Stand-in for Minecraft's Block (host): only what allayplus calls.
package net.minecraft.world.level.block;

import javax.annotation.Nullable;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Block implements ItemLike {
    private final Material material;
    private final BlockState defaultState;

    public Block(Material material) {
        this.material = material;
        this.defaultState = new BlockState(this, 0);
    }

    public BlockState m_49966_() {
        return defaultState;
    }

    public Material material() {
        return material;
    }

    /** The tag of the fluid that the block holds: none for a plain block. */
    @Nullable
    public TagKey<Fluid> fluid() {
        return null;
    }

    @Override
    public Item asItem() {
        // Looks the item up by the block's id and gives null when none is registered, while
        // Minecraft gives air.
        return ForgeRegistries.ITEMS.getValue(ForgeRegistries.BLOCKS.getKey(this));
    }

    @Override
    public String toString() {
        return String.valueOf(ForgeRegistries.BLOCKS.getKey(this));
    }
}
