// Stand-in for Minecraft's MobCategory (host): only what allayplus calls.
package net.minecraft.world.entity;

public enum MobCategory {
    /**
     * Fewer values than Minecraft's, which also has water categories.
     */
    MONSTER, CREATURE, AMBIENT, MISC
}
