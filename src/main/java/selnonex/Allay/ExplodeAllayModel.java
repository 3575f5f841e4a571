/*
 * Types the shared allay model to ExplodeAllay and adds nothing of its own.
 */
package selnonex.Allay;

import net.minecraft.client.model.geom.ModelPart;

public class ExplodeAllayModel extends ModAllayModel<ExplodeAllay> {
    public ExplodeAllayModel(ModelPart root) {
        super(root);
    }
}
