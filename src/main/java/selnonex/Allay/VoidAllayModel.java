/*
 * Types the shared allay model to VoidAllay and adds nothing of its own.
 */
package selnonex.Allay;

import net.minecraft.client.model.geom.ModelPart;

public class VoidAllayModel extends ModAllayModel<VoidAllay> {
    public VoidAllayModel(ModelPart root) {
        super(root);
    }
}
