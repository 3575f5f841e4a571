// Stand-in for Minecraft's PotionUtils (host): only what allayplus calls.
package net.minecraft.world.item.alchemy;

import net.minecraft.world.item.ItemStack;

public class PotionUtils {
    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        stack.setPotion(potion);
        return stack;
    }

    public static Potion getPotion(ItemStack stack) {
        return stack.potion() == null ? Potions.EMPTY : stack.potion();
    }
}
