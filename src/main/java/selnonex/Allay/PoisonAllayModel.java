/*
 * Types the shared allay model to PoisonAllay and adds nothing of its own.
 */
package selnonex.Allay;

import net.minecraft.client.model.geom.ModelPart;

public class PoisonAllayModel extends ModAllayModel<PoisonAllay> {
    public PoisonAllayModel(ModelPart root) {
        super(root);
    }
}
