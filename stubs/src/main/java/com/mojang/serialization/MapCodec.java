// Stand-in for Mojang's MapCodec (host): only what allayplus calls.
package com.mojang.serialization;

import java.util.function.Function;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/** A named field of a JSON object. */
public record MapCodec<A>(String name, Codec<A> codec) {
    /** The getter serves encoding, which the stand-in does not do. */
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this);
    }

    public A decode(JsonObject object) {
        JsonElement value = object.get(name);
        // A missing key throws here; Mojang's MapCodec reports it as an error result instead.
        if (value == null) {
            throw new IllegalArgumentException("No key " + name + " in " + object);
        }
        return codec.decode(value);
    }
}
