// Stand-in for Minecraft's EquipmentSlot (host): only what allayplus calls.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    /**
     * Only the main hand; Minecraft's also has the off hand and four armour slots.
     */
    MAINHAND
}
