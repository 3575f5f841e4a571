// Stand-in for Minecraft's ParticleTypes (host): only what allayplus calls.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

/** Each particle has a plain id made from its name. */
public class ParticleTypes {
    /**
     * Each id is the field's own name, not the particle's registered name as in Minecraft, so
     * these ids only tell the constants apart.
     */
    public static final SimpleParticleType f_123750_ = new SimpleParticleType(new ResourceLocation("f_123750_"));
    public static final SimpleParticleType f_123756_ = new SimpleParticleType(new ResourceLocation("f_123756_"));
    public static final SimpleParticleType f_123761_ = new SimpleParticleType(new ResourceLocation("f_123761_"));
    public static final SimpleParticleType f_123762_ = new SimpleParticleType(new ResourceLocation("f_123762_"));
    public static final SimpleParticleType f_123795_ = new SimpleParticleType(new ResourceLocation("f_123795_"));
    public static final SimpleParticleType f_123796_ = new SimpleParticleType(new ResourceLocation("f_123796_"));
    public static final SimpleParticleType f_123801_ = new SimpleParticleType(new ResourceLocation("f_123801_"));
    public static final SimpleParticleType f_175821_ = new SimpleParticleType(new ResourceLocation("f_175821_"));
    public static final SimpleParticleType f_175827_ = new SimpleParticleType(new ResourceLocation("f_175827_"));
}
