// Stand-in for Minecraft's Potion (host): only what allayplus calls.
package net.minecraft.world.item.alchemy;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;

public class Potion {
    private final String name;
    private final List<MobEffectInstance> effects;

    public Potion(String name, MobEffectInstance... effects) {
        this.name = name;
        this.effects = List.of(effects);
    }

    public List<MobEffectInstance> effects() {
        return effects;
    }

    @Override
    public String toString() {
        return name;
    }
}
