// Stand-in for Minecraft's SoundSource (host): only what allayplus calls.
package net.minecraft.sounds;

public enum SoundSource {
    /**
     * Only two of Minecraft's sound categories exist here.
     */
    NEUTRAL, PLAYERS
}
