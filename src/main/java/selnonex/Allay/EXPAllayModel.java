/*
 * Types the shared allay model to EXPAllay and adds nothing of its own.
 */
package selnonex.Allay;

import net.minecraft.client.model.geom.ModelPart;

public class EXPAllayModel extends ModAllayModel<EXPAllay> {
    public EXPAllayModel(ModelPart root) {
        super(root);
    }
}
