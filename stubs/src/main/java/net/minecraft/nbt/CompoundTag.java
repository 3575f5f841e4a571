// Stand-in for Minecraft's CompoundTag (host): only what allayplus calls.
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

public class CompoundTag {
    /** Tag type that matches any number, the only type that allayplus asks about. */
    private static final int ANY_NUMBER = 99;
    private final Map<String, Number> values = new TreeMap<>();

    public void m_128344_(String key, byte value) {
        values.put(key, value);
    }

    public void putFloat(String key, float value) {
        values.put(key, value);
    }

    /**
     * Only type 99 answers true here; Minecraft also matches a key whose tag has exactly the type
     * id asked.
     */
    public boolean m_128425_(String key, int type) {
        return type == ANY_NUMBER && values.containsKey(key);
    }

    public byte m_128445_(String key) {
        return values.getOrDefault(key, 0).byteValue();
    }

    public float getFloat(String key) {
        return values.getOrDefault(key, 0).floatValue();
    }

    @Override
    public String toString() {
        return values.entrySet().stream()
                .map(e -> e.getKey() + ":" + e.getValue() + (e.getValue() instanceof Byte ? "b" : "f"))
                .collect(Collectors.joining(",", "{", "}"));
    }
}
