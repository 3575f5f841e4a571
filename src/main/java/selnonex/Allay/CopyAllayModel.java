/*
 * Types the shared allay model to CopyAllay and adds nothing of its own.
 */
package selnonex.Allay;

import net.minecraft.client.model.geom.ModelPart;

public class CopyAllayModel extends ModAllayModel<CopyAllay> {
    public CopyAllayModel(ModelPart root) {
        super(root);
    }
}
