/*
 * Types the shared allay model to SnowAllay and adds nothing of its own.
 */
package selnonex.Allay;

import net.minecraft.client.model.geom.ModelPart;

public class SnowAllayModel extends ModAllayModel<SnowAllay> {
    public SnowAllayModel(ModelPart root) {
        super(root);
    }
}
