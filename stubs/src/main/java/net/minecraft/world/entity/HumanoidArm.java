// Stand-in for Minecraft's HumanoidArm (host): only what allayplus calls.
package net.minecraft.world.entity;

public enum HumanoidArm {
    LEFT, RIGHT
}
