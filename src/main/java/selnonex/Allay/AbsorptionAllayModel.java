/*
 * Binds the shared allay model to AbsorptionAllay and adds nothing of its own.
 */
package selnonex.Allay;

import net.minecraft.client.model.geom.ModelPart;

public class AbsorptionAllayModel extends ModAllayModel<AbsorptionAllay> {
    public AbsorptionAllayModel(ModelPart root) {
        super(root);
    }
}
