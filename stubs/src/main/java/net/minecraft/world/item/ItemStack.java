// Stand-in for Minecraft's ItemStack (host): only what allayplus calls.
package net.minecraft.world.item;

import javax.annotation.Nullable;

import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private final int count;
    /**
     * The potion is a plain field here, while Minecraft keeps it in the stack's tag.
     */
    private Potion potion;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(@Nullable ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public Item item() {
        return item;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    @Nullable
    public Potion potion() {
        return potion;
    }

    public void setPotion(Potion potion) {
        this.potion = potion;
    }

    @Override
    public String toString() {
        return isEmpty() ? "empty" : count + " " + item + (potion == null ? "" : " of " + potion);
    }
}
