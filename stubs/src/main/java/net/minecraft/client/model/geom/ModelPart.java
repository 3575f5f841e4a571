// Stand-in for Minecraft's ModelPart (host): only what allayplus calls.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.builders.PartPose;

/** A baked part: its boxes, its pivot, its rotation and its children. */
public final class ModelPart {
    public float f_104203_;
    public float f_104204_;
    private final List<float[]> boxes;
    private final PartPose pose;
    private final Map<String, ModelPart> children;

    public ModelPart(List<float[]> boxes, PartPose pose, Map<String, ModelPart> children) {
        this.boxes = boxes;
        this.pose = pose;
        this.children = children;
    }

    public List<float[]> boxes() {
        return boxes;
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    /** Moves to the part's pivot; the stand-in draws nothing, so the rotation is not applied. */
    public void m_104299_(PoseStack pose) {
        pose.m_85837_(this.pose.x() / 16.0F, this.pose.y() / 16.0F, this.pose.z() / 16.0F);
    }
}
