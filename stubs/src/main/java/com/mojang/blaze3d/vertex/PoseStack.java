// Stand-in for Mojang's PoseStack (host): only what allayplus calls.
package com.mojang.blaze3d.vertex;

import net.minecraft.world.phys.Vec3;

/** Keeps the translation only: the stand-in draws nothing, so it turns nothing. */
public class PoseStack {
    private Vec3 translation = Vec3.ZERO;

    public void m_85837_(double x, double y, double z) {
        translation = translation.add(new Vec3(x, y, z));
    }
}
