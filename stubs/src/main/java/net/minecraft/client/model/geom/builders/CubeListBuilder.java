// Stand-in for Minecraft's CubeListBuilder (host): only what allayplus calls.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

/** Boxes, each as {u, v, x, y, z, width, height, depth}. */
public final class CubeListBuilder {
    private final List<float[]> boxes = new ArrayList<>();
    private int u;
    private int v;

    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    public CubeListBuilder m_171514_(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    public CubeListBuilder m_171481_(float x, float y, float z, float width, float height, float depth) {
        boxes.add(new float[] {u, v, x, y, z, width, height, depth});
        return this;
    }

    public List<float[]> boxes() {
        return boxes;
    }
}
