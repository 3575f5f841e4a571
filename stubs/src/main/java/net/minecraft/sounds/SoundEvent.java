// Stand-in for Minecraft's SoundEvent (host): only what allayplus calls.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation id) {
    @Override
    public String toString() {
        return id.toString();
    }
}
