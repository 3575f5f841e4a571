/*
 * Types the shared allay model to SandBoxAllay and adds nothing of its own.
 */
package selnonex.Allay;

import net.minecraft.client.model.geom.ModelPart;

public class SandBoxAllayModel extends ModAllayModel<SandBoxAllay> {
    public SandBoxAllayModel(ModelPart root) {
        super(root);
    }
}
