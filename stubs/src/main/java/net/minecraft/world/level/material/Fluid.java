// Stand-in for Minecraft's Fluid (host): only what allayplus calls.
package net.minecraft.world.level.material;

/** Names the fluid registry in fluid tags; the stand-in's fluids are known by their tag alone. */
public abstract class Fluid {
}
