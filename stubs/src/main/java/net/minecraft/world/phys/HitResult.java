// Stand-in for Minecraft's HitResult (host): only what allayplus calls.
package net.minecraft.world.phys;

/** Where a projectile's path met something; on its own, a block. */
public class HitResult {
    private final Vec3 location;

    public HitResult(Vec3 location) {
        this.location = location;
    }

    public Vec3 location() {
        return location;
    }
}
