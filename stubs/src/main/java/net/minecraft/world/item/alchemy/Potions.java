// Stand-in for Minecraft's Potions (host): only what allayplus calls.
package net.minecraft.world.item.alchemy;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public class Potions {
    public static final Potion EMPTY = new Potion("empty");
    public static final Potion f_43582_ = new Potion("harming", new MobEffectInstance(MobEffects.HARM, 1, 0));
    public static final Potion f_43584_ = new Potion("poison", new MobEffectInstance(MobEffects.f_19614_, 900, 0));
    public static final Potion f_43587_ = new Potion("regeneration", new MobEffectInstance(MobEffects.f_19605_, 900, 0));
    public static final Potion f_43593_ = new Potion("weakness", new MobEffectInstance(MobEffects.f_19613_, 1800, 0));
    public static final Potion f_43615_ = new Potion("slowness", new MobEffectInstance(MobEffects.f_19597_, 1800, 0));
    public static final Potion f_43623_ = new Potion("healing", new MobEffectInstance(MobEffects.f_19601_, 1, 0));
}
