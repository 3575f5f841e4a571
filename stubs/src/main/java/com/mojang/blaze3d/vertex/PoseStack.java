// Stand-in for Mojang's PoseStack (host): only what allayplus calls.
package com.mojang.blaze3d.vertex;

/** The stand-in draws nothing, so no pose is kept: a move changes nothing that is read. */
public class PoseStack {
    public void m_85837_(double x, double y, double z) {
    }
}
