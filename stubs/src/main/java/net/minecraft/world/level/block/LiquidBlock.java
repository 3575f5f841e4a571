// Stand-in for Minecraft's LiquidBlock (host): only what allayplus calls.
package net.minecraft.world.level.block;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Material;

public class LiquidBlock extends Block {
    public static final IntegerProperty f_54688_ = new IntegerProperty("level");
    private final TagKey<Fluid> fluid;

    public LiquidBlock(Material material, TagKey<Fluid> fluid) {
        super(material);
        this.fluid = fluid;
    }

    @Override
    public TagKey<Fluid> fluid() {
        return fluid;
    }
}
