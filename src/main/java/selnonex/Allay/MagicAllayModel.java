/*
 * Types the shared allay model to MagicAllay and adds nothing of its own.
 */
package selnonex.Allay;

import net.minecraft.client.model.geom.ModelPart;

public class MagicAllayModel extends ModAllayModel<MagicAllay> {
    public MagicAllayModel(ModelPart root) {
        super(root);
    }
}
