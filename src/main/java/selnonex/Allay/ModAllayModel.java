/*
 * Defines the mesh that every allay model shares and poses it each frame. createBodyLayer builds
 * the part tree, and the constructor fetches the same parts back by name. m_6973_ sets the wing
 * and head rotations from age and look, and m_6002_ moves a pose stack to a hand so that held
 * items are drawn there. The part names in createBodyLayer and in the constructor have to match,
 * because every lookup is by name.
 */
package selnonex.Allay;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.model.geom.builders.PartPose;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.animal.allay.Allay;

/**
 * The shape every allay here shares: a head, a body, two arms and two wings on a 32x32 texture.
 * Each allay's model is a subclass of this one, and its layer is built by createBodyLayer().
 */
public class ModAllayModel<T extends Allay> extends HierarchicalModel<T> implements ArmedModel {
    private final ModelPart root;
    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart rightArm;
    private final ModelPart leftArm;
    private final ModelPart rightWing;
    private final ModelPart leftWing;

    public ModAllayModel(ModelPart root) {
        this.root = root;
        this.head = root.m_171324_("head");
        this.body = root.m_171324_("body");
        // The arms and wings are looked up under body, not root, because createBodyLayer makes
        // them children of body, so they inherit its pose.
        this.rightArm = body.m_171324_("right_arm");
        this.leftArm = body.m_171324_("left_arm");
        this.rightWing = body.m_171324_("right_wing");
        this.leftWing = body.m_171324_("left_wing");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        // Head and body share the pivot y 20: the head box spans 5 units above it and the body box
        // spans 4 units below it.
        root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-2.5F, -5.0F, -2.5F, 5.0F, 5.0F, 5.0F), PartPose.m_171419_(0.0F, 20.0F, 0.0F));
        PartDefinition body = root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 10).m_171481_(-1.5F, 0.0F, -1.0F, 3.0F, 4.0F, 2.0F), PartPose.m_171419_(0.0F, 20.0F, 0.0F));
        body.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(20, 0).m_171481_(-1.0F, -0.5F, -1.0F, 1.0F, 4.0F, 2.0F), PartPose.m_171419_(-1.5F, 0.5F, 0.0F));
        body.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(20, 6).m_171481_(0.0F, -0.5F, -1.0F, 1.0F, 4.0F, 2.0F), PartPose.m_171419_(1.5F, 0.5F, 0.0F));
        // The wing boxes have zero width, so each wing is a flat plane. Both wings use texture
        // offset 16,14 and sit at z 1, behind the body.
        body.m_171599_("right_wing", CubeListBuilder.m_171558_().m_171514_(16, 14).m_171481_(0.0F, 0.0F, 0.0F, 0.0F, 5.0F, 8.0F), PartPose.m_171419_(-0.5F, 0.5F, 1.0F));
        body.m_171599_("left_wing", CubeListBuilder.m_171558_().m_171514_(16, 14).m_171481_(0.0F, 0.0F, 0.0F, 0.0F, 5.0F, 8.0F), PartPose.m_171419_(0.5F, 0.5F, 1.0F));
        return LayerDefinition.m_171565_(mesh, 32, 32);
    }

    @Override
    public ModelPart m_142109_() {
        return root;
    }

    /** The wings flap with age; the head follows the look. */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // The wings get opposite signs around a base of 0.6, so they mirror each other; the factor
        // 0.8 on ageInTicks sets how fast flap changes.
        float flap = Mth.m_14089_(ageInTicks * 0.8F) * 0.4F;
        this.rightWing.f_104204_ = -0.6F - flap;
        this.leftWing.f_104204_ = 0.6F + flap;
        // This converts degrees to radians: a yaw of 90 becomes about 1.571.
        this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
    }

    /** The held item sits at the hand: through the body, then the arm. */
    @Override
    public void m_6002_(HumanoidArm arm, PoseStack pose) {
        // The body step comes first, then the arm, because the arm's pose is relative to the body;
        // without the body step the item would be offset from the hand.
        this.body.m_104299_(pose);
        (arm == HumanoidArm.RIGHT ? this.rightArm : this.leftArm).m_104299_(pose);
    }
}
