// Stand-in for Minecraft's ExperienceOrb (host): only what allayplus calls.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
    private int value;

    public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) {
        super(type, level);
    }

    public ExperienceOrb(Level level, double x, double y, double z, int value) {
        this(EntityType.EXPERIENCE_ORB, level);
        // Starts still here; Minecraft's orb gets a random spin and motion.
        m_6027_(x, y, z);
        this.value = value;
    }

    public int value() {
        return value;
    }
}
