// Stand-in for Minecraft's PartPose (host): only what allayplus calls.
package net.minecraft.client.model.geom.builders;

/**
 * Holds only an offset; Minecraft's PartPose also holds three rotations.
 */
public record PartPose(float x, float y, float z) {
    public static PartPose m_171419_(float x, float y, float z) {
        return new PartPose(x, y, z);
    }
}
