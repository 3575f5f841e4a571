/*
 * Types the shared allay model to HotAllay and adds nothing of its own.
 */
package selnonex.Allay;

import net.minecraft.client.model.geom.ModelPart;

public class HotAllayModel extends ModAllayModel<HotAllay> {
    public HotAllayModel(ModelPart root) {
        super(root);
    }
}
