// Stand-in for Minecraft's MeshDefinition (host): only what allayplus calls.
package net.minecraft.client.model.geom.builders;

public final class MeshDefinition {
    private final PartDefinition root = new PartDefinition(CubeListBuilder.m_171558_(), new PartPose(0, 0, 0));

    public PartDefinition m_171576_() {
        return root;
    }
}
