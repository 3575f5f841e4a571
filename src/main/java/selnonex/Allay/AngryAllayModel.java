/*
 * Types the shared allay model to AngryAllay and adds nothing of its own.
 */
package selnonex.Allay;

import net.minecraft.client.model.geom.ModelPart;

public class AngryAllayModel extends ModAllayModel<AngryAllay> {
    public AngryAllayModel(ModelPart root) {
        super(root);
    }
}
