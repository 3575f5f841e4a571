// Stand-in for Minecraft's Items (host): only what allayplus calls.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Items without a known name have a plain id made from their name. */
public class Items {
    /**
     * A plain Item here; in Minecraft this is a SplashPotionItem, which throws the potion when
     * used.
     */
    public static final Item f_42736_ = register("splash_potion");
    public static final Item f_42413_ = register("f_42413_");
    public static final Item f_42415_ = register("f_42415_");
    public static final Item f_42416_ = register("f_42416_");
    public static final Item f_42417_ = register("f_42417_");
    public static final Item f_42418_ = register("f_42418_");
    public static final Item f_42451_ = register("f_42451_");
    public static final Item f_42534_ = register("f_42534_");
    public static final Item f_42616_ = register("f_42616_");
    public static final Item f_42713_ = register("f_42713_");
    public static final Item f_42717_ = register("f_42717_");

    private static Item register(String id) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
        return item;
    }
}
