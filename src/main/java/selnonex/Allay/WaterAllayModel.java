/*
 * Types the shared allay model to WaterAllay and adds nothing of its own.
 */
package selnonex.Allay;

import net.minecraft.client.model.geom.ModelPart;

public class WaterAllayModel extends ModAllayModel<WaterAllay> {
    public WaterAllayModel(ModelPart root) {
        super(root);
    }
}
