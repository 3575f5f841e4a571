/*
 * Types the shared allay model to SpeedAllay and adds nothing of its own.
 */
package selnonex.Allay;

import net.minecraft.client.model.geom.ModelPart;

public class SpeedAllayModel extends ModAllayModel<SpeedAllay> {
    public SpeedAllayModel(ModelPart root) {
        super(root);
    }
}
