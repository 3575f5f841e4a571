// Stand-in for Minecraft's HolderSet (host): only what allayplus calls.
package net.minecraft.core;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/** The entries named directly by id, and those in any of the named tags. */
public record HolderSet<T>(Set<ResourceLocation> ids, Set<TagKey<T>> tags) {
    /**
     * Matches by id or by any of several tags at once; Minecraft's holder set is either a direct
     * list or one tag.
     */
    public boolean m_203333_(Holder<T> holder) {
        return ids.contains(holder.key()) || tags.stream().anyMatch(holder::is);
    }
}
