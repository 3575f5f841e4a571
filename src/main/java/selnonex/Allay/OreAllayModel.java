/*
 * Types the shared allay model to OreAllay and adds nothing of its own.
 */
package selnonex.Allay;

import net.minecraft.client.model.geom.ModelPart;

public class OreAllayModel extends ModAllayModel<OreAllay> {
    public OreAllayModel(ModelPart root) {
        super(root);
    }
}
