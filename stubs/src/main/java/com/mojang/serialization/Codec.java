// Stand-in for Mojang's Codec (host): only what allayplus calls.
package com.mojang.serialization;

import com.google.gson.JsonElement;

/** Reads a value from JSON; the stand-in only decodes. */
@FunctionalInterface
public interface Codec<A> {
    /**
     * Returns the value directly, where Mojang's Codec decodes through DynamicOps into a
     * DataResult.
     */
    A decode(JsonElement json);

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }
}
