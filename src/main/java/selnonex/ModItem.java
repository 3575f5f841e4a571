/*
 * Registers one spawn egg item for each creature-style entity type under "allayplus"; the two
 * projectile types get none. Each egg binds to a RegistryObject from ModEntityType and puts
 * ModCreativeTab.ALLAY_PLUS into its item properties. ForgeSpawnEggItem keeps the holder as a
 * supplier and resolves the entity type later, so an egg can be built during item registration
 * even though the entity types live in a separate DeferredRegister. Because that supplier is typed
 * to Mob entities, every referenced entity class has to be a Mob subclass for this file to
 * compile.
 */
package selnonex;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItem {
    /**
     * Like ENTITY_TYPES, this register creates nothing until it is bound to the mod event bus;
     * item ids become "allayplus:<name>_spawn_egg", pointing at the entity id "allayplus:<name>".
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "allayplus");
    /**
     * Arguments are the entity holder, the background colour, the highlight colour and the
     * properties; the highlight is 0xBFFF on every egg, so only the background colour differs
     * between eggs.
     */
    public static final RegistryObject<Item> ANGRYALLAY_SPAWN_EGG = ITEMS.register("angryallay_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityType.ANGRYALLAY, 0xff0000, 0xBFFF, new Item.Properties().m_41491_(ModCreativeTab.ALLAY_PLUS)));
    public static final RegistryObject<Item> SPEEDALLAY_SPAWN_EGG = ITEMS.register("speedallay_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityType.SPEEDALLAY, 0x9932cc, 0xBFFF, new Item.Properties().m_41491_(ModCreativeTab.ALLAY_PLUS)));
    public static final RegistryObject<Item> MAGICALLAY_SPAWN_EGG = ITEMS.register("magicallay_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityType.MAGICALLAY, 0xffff00, 0xBFFF, new Item.Properties().m_41491_(ModCreativeTab.ALLAY_PLUS)));
    public static final RegistryObject<Item> CANONALLAY_SPAWN_EGG = ITEMS.register("canonallay_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityType.CANONALLAY, 0x808080, 0xBFFF, new Item.Properties().m_41491_(ModCreativeTab.ALLAY_PLUS)));
    public static final RegistryObject<Item> HEALALLAY_SPAWN_EGG = ITEMS.register("healallay_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityType.HEALALLAY, 0xa590af, 0xBFFF, new Item.Properties().m_41491_(ModCreativeTab.ALLAY_PLUS)));
    public static final RegistryObject<Item> LIGHTNINGALLAY_SPAWN_EGG = ITEMS.register("lightningallay_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityType.LIGHTNINGALLAY, 0xffff00, 0xBFFF, new Item.Properties().m_41491_(ModCreativeTab.ALLAY_PLUS)));
    public static final RegistryObject<Item> SLOWALLAY_SPAWN_EGG = ITEMS.register("slowallay_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityType.SLOWALLAY, 0x696969, 0xBFFF, new Item.Properties().m_41491_(ModCreativeTab.ALLAY_PLUS)));
    public static final RegistryObject<Item> EXPALLAY_SPAWN_EGG = ITEMS.register("expallay_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityType.EXPALLAY, 0x98fb98, 0xBFFF, new Item.Properties().m_41491_(ModCreativeTab.ALLAY_PLUS)));
    public static final RegistryObject<Item> OREALLAY_SPAWN_EGG = ITEMS.register("oreallay_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityType.OREALLAY, 0x483d8b, 0xBFFF, new Item.Properties().m_41491_(ModCreativeTab.ALLAY_PLUS)));
    public static final RegistryObject<Item> VOIDALLAY_SPAWN_EGG = ITEMS.register("voidallay_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityType.VOIDALLAY, 0x983d8b, 0xBFFF, new Item.Properties().m_41491_(ModCreativeTab.ALLAY_PLUS)));
    public static final RegistryObject<Item> POISONALLAY_SPAWN_EGG = ITEMS.register("poisonallay_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityType.POISONALLAY, 0x1183d8, 0xBFFF, new Item.Properties().m_41491_(ModCreativeTab.ALLAY_PLUS)));
    /**
     * Shares background 0xff0000 with ANGRYALLAY, just as MAGICALLAY and LIGHTNINGALLAY share
     * 0xffff00, so each of those pairs gets identically coloured eggs.
     */
    public static final RegistryObject<Item> HOTALLAY_SPAWN_EGG = ITEMS.register("hotallay_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityType.HOTALLAY, 0xff0000, 0xBFFF, new Item.Properties().m_41491_(ModCreativeTab.ALLAY_PLUS)));
    public static final RegistryObject<Item> SNOWALLAY_SPAWN_EGG = ITEMS.register("snowallay_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityType.SNOWALLAY, 0xf0f8ff, 0xBFFF, new Item.Properties().m_41491_(ModCreativeTab.ALLAY_PLUS)));
    public static final RegistryObject<Item> WATERALLAY_SPAWN_EGG = ITEMS.register("waterallay_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityType.WATERALLAY, 0x4169e1, 0xBFFF, new Item.Properties().m_41491_(ModCreativeTab.ALLAY_PLUS)));
    public static final RegistryObject<Item> FROZENALLAY_SPAWN_EGG = ITEMS.register("frozenallay_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityType.FROZENALLAY, 0xB0C4DE, 0xBFFF, new Item.Properties().m_41491_(ModCreativeTab.ALLAY_PLUS)));
    public static final RegistryObject<Item> EXPLODEALLAY_SPAWN_EGG = ITEMS.register("explodeallay_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityType.EXPLODEALLAY, 0xdc143c, 0xBFFF, new Item.Properties().m_41491_(ModCreativeTab.ALLAY_PLUS)));
    public static final RegistryObject<Item> ABSORPTIONALLAY_SPAWN_EGG = ITEMS.register("absorptionallay_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityType.ABSORPTIONALLAY, 0xFF7F50, 0xBFFF, new Item.Properties().m_41491_(ModCreativeTab.ALLAY_PLUS)));
    public static final RegistryObject<Item> SANDBOXALLAY_SPAWN_EGG = ITEMS.register("sandboxallay_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityType.SANDBOXALLAY, 0xFAEBD7, 0xBFFF, new Item.Properties().m_41491_(ModCreativeTab.ALLAY_PLUS)));
    /**
     * Background colour 0 clears every colour channel, unlike the other eggs.
     */
    public static final RegistryObject<Item> COPYALLAY_SPAWN_EGG = ITEMS.register("copyallay_spawn_egg", () -> new ForgeSpawnEggItem(ModEntityType.COPYALLAY, 0, 0xBFFF, new Item.Properties().m_41491_(ModCreativeTab.ALLAY_PLUS)));

}
