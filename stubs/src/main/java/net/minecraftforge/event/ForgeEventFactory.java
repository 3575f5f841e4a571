// Stand-in for Forge's ForgeEventFactory (host): only what allayplus calls.
package net.minecraftforge.event;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.event.entity.EntityTeleportEvent;

public class ForgeEventFactory {
    /** The stand-in world keeps the mobGriefing rule on. */
    public static boolean getMobGriefingEvent(Level level, Entity entity) {
        // Forge instead posts an event, then falls back to the level's rule.
        return true;
    }

    /** Whether the placement was refused: nothing in the stand-in refuses one. */
    public static boolean onBlockPlace(Entity entity, BlockSnapshot snapshot, Direction direction) {
        // Forge instead posts a place event that listeners can cancel.
        return false;
    }

    public static EntityTeleportEvent.EnderEntity onEnderTeleport(LivingEntity entity, double x, double y, double z) {
        EntityTeleportEvent.EnderEntity event = new EntityTeleportEvent.EnderEntity(x, y, z);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    /** Nothing in the stand-in listens for conversions. */
    public static void onLivingConvert(LivingEntity from, LivingEntity to) {
    }
}
