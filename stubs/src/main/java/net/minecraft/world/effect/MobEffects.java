// Stand-in for Minecraft's MobEffects (host): only what allayplus calls.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;

public class MobEffects {
    public static final MobEffect f_19597_ = effect("slowness");
    public static final MobEffect f_19601_ = effect("instant_health");
    public static final MobEffect HARM = effect("instant_damage");
    public static final MobEffect f_19605_ = effect("regeneration");
    public static final MobEffect f_19613_ = effect("weakness");
    public static final MobEffect f_19614_ = effect("poison");

    private static MobEffect effect(String name) {
        return new MobEffect(new ResourceLocation(name));
    }
}
