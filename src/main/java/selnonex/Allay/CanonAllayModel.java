/*
 * Types the shared allay model to CanonAllay and adds nothing of its own.
 */
package selnonex.Allay;

import net.minecraft.client.model.geom.ModelPart;

public class CanonAllayModel extends ModAllayModel<CanonAllay> {
    public CanonAllayModel(ModelPart root) {
        super(root);
    }
}
