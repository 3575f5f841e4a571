// Stand-in for Minecraft's MobSpawnType (host): only what allayplus calls.
package net.minecraft.world.entity;

public enum MobSpawnType {
    /**
     * Only NATURAL; Minecraft's also has spawner, egg and command reasons.
     */
    NATURAL
}
