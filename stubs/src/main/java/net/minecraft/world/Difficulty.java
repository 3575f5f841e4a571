// Stand-in for Minecraft's Difficulty (host): only what allayplus calls.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL, EASY, NORMAL, HARD
}
