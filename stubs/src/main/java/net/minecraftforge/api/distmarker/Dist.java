// Stand-in for Forge's Dist (host): only what allayplus calls.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
