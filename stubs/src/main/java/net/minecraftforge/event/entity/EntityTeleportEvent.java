// Stand-in for Forge's EntityTeleportEvent (host): only what allayplus calls.
package net.minecraftforge.event.entity;

import net.minecraftforge.eventbus.api.Event;

public class EntityTeleportEvent extends Event {
    /**
     * These targets are fixed; Forge's event keeps its entity and lets listeners move the target.
     */
    private final double targetX;
    private final double targetY;
    private final double targetZ;

    public EntityTeleportEvent(double targetX, double targetY, double targetZ) {
        this.targetX = targetX;
        this.targetY = targetY;
        this.targetZ = targetZ;
    }

    public double getTargetX() {
        return targetX;
    }

    public double getTargetY() {
        return targetY;
    }

    public double getTargetZ() {
        return targetZ;
    }

    public static class EnderEntity extends EntityTeleportEvent {
        public EnderEntity(double targetX, double targetY, double targetZ) {
            super(targetX, targetY, targetZ);
        }
    }
}
