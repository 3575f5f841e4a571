// Stand-in for Minecraft's ServerLevel (host): only what allayplus calls.
package net.minecraft.server.level;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public ServerLevel(long seed) {
        super(false, seed);
    }

    /** Sends the particles to the players near; a count of 0 sends one, moving by the offsets times speed. */
    public void m_8767_(SimpleParticleType type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // A count above 0 gets no random spread by the offsets here, unlike Minecraft.
        for (int i = 0; i < Math.max(count, 1); i++) {
            m_7106_(type, x, y, z, dx * speed, dy * speed, dz * speed);
        }
    }
}
