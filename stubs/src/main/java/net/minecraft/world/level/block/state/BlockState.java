// Stand-in for Minecraft's BlockState (host): only what allayplus calls.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;

/** A block with its liquid level, the one property that the stand-in's blocks have. */
public final class BlockState {
    private final Block block;
    private final int level;

    public BlockState(Block block, int level) {
        this.block = block;
        this.level = level;
    }

    public Block m_60734_() {
        return block;
    }

    public Material m_60767_() {
        return block.material();
    }

    public FluidState m_60819_() {
        return new FluidState(block.fluid());
    }

    public boolean m_60795_() {
        return block.material() == Material.AIR;
    }

    public Integer m_61143_(IntegerProperty property) {
        // Any property gives the liquid level here, even on blocks without one, while Minecraft
        // throws for a property the block lacks.
        return level;
    }

    public BlockState setValue(IntegerProperty property, int value) {
        return new BlockState(block, value);
    }

    /** Every block can stand anywhere in the flat world. */
    public boolean m_60710_(Level world, BlockPos pos) {
        return true;
    }

    @Override
    public String toString() {
        return block + (block instanceof LiquidBlock ? "[level=" + level + "]" : "");
    }
}
