/*
 * Types the shared allay model to SlowAllay and adds nothing of its own.
 */
package selnonex.Allay;

import net.minecraft.client.model.geom.ModelPart;

public class SlowAllayModel extends ModAllayModel<SlowAllay> {
    public SlowAllayModel(ModelPart root) {
        super(root);
    }
}
