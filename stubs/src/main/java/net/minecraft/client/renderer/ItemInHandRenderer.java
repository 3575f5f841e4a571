// Stand-in for Minecraft's ItemInHandRenderer (host): only what allayplus calls.
package net.minecraft.client.renderer;

/** Draws held items in the game; the stand-in draws nothing, so it holds nothing. */
public class ItemInHandRenderer {
}
