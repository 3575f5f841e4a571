/*
 * Types the shared allay model to FrozenAllay and adds nothing of its own.
 */
package selnonex.Allay;

import net.minecraft.client.model.geom.ModelPart;

public class FrozenAllayModel extends ModAllayModel<FrozenAllay> {
    public FrozenAllayModel(ModelPart root) {
        super(root);
    }
}
