/*
 * Types the shared allay model to HealAllay and adds nothing of its own.
 */
package selnonex.Allay;

import net.minecraft.client.model.geom.ModelPart;

public class HealAllayModel extends ModAllayModel<HealAllay> {
    public HealAllayModel(ModelPart root) {
        super(root);
    }
}
