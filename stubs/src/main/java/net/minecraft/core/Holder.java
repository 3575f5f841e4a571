// Stand-in for Minecraft's Holder (host): only what allayplus calls.
package net.minecraft.core;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/** A registry entry known by its id and the tags that it is in. */
public record Holder<T>(ResourceLocation key, Set<TagKey<T>> tags) {
    public boolean is(TagKey<T> tag) {
        return tags.contains(tag);
    }
}
