// Stand-in for Minecraft's SoundEvents (host): only what allayplus calls.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/** Each sound has a plain id made from its name. */
public class SoundEvents {
    /**
     * Each id in this stub is the field's own name, unlike Minecraft, where a sound event's id is
     * its dotted sound name.
     */
    public static final SoundEvent f_11773_ = new SoundEvent(new ResourceLocation("f_11773_"));
    public static final SoundEvent f_11852_ = new SoundEvent(new ResourceLocation("f_11852_"));
    public static final SoundEvent f_11870_ = new SoundEvent(new ResourceLocation("f_11870_"));
    public static final SoundEvent f_11871_ = new SoundEvent(new ResourceLocation("f_11871_"));
    public static final SoundEvent f_11892_ = new SoundEvent(new ResourceLocation("f_11892_"));
    public static final SoundEvent f_11896_ = new SoundEvent(new ResourceLocation("f_11896_"));
    public static final SoundEvent f_12032_ = new SoundEvent(new ResourceLocation("f_12032_"));
    public static final SoundEvent f_12209_ = new SoundEvent(new ResourceLocation("f_12209_"));
    public static final SoundEvent f_12210_ = new SoundEvent(new ResourceLocation("f_12210_"));
    public static final SoundEvent f_12479_ = new SoundEvent(new ResourceLocation("f_12479_"));
    public static final SoundEvent f_12553_ = new SoundEvent(new ResourceLocation("f_12553_"));
}
