/*
 * Types the shared allay model to LightningAllay and adds nothing of its own.
 */
package selnonex.Allay;

import net.minecraft.client.model.geom.ModelPart;

public class LightningAllayModel extends ModAllayModel<LightningAllay> {
    public LightningAllayModel(ModelPart root) {
        super(root);
    }
}
