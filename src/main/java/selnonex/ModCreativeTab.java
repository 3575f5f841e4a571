/*
 * Defines one shared creative-inventory tab keyed "allayplusmodtab", whose icon is a fresh stack
 * of a single vanilla block.
 */
package selnonex;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class ModCreativeTab {
    public static final CreativeModeTab ALLAY_PLUS = new CreativeModeTab(12, "allayplusmodtab") {
        @Override
        public ItemStack m_6976_() {
            return  new ItemStack(Blocks.f_50358_);
        }
    };
}
