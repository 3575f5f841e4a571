// Stand-in for Minecraft's HitResult (host): only what allayplus calls.
package net.minecraft.world.phys;

/** What a projectile's path met; on its own, a block. */
public class HitResult {
}
