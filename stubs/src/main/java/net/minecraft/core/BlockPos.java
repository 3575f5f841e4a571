// Stand-in for Minecraft's BlockPos (host): only what allayplus calls.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.phys.Vec3;

public class BlockPos {
    protected int x;
    protected int y;
    protected int z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** The block that holds the point. */
    public static BlockPos containing(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public static Iterable<BlockPos> m_121940_(BlockPos from, BlockPos to) {
        // Fills a list of new positions, where Minecraft's betweenClosed gives a lazy iterable
        // that reuses one mutable position.
        List<BlockPos> list = new ArrayList<>();
        for (int i = Math.min(from.x, to.x); i <= Math.max(from.x, to.x); i++) {
            for (int j = Math.min(from.y, to.y); j <= Math.max(from.y, to.y); j++) {
                for (int k = Math.min(from.z, to.z); k <= Math.max(from.z, to.z); k++) {
                    list.add(new BlockPos(i, j, k));
                }
            }
        }
        return list;
    }

    public int m_123341_() {
        return x;
    }

    public int m_123342_() {
        return y;
    }

    public int m_123343_() {
        return z;
    }

    public BlockPos m_7637_(double dx, double dy, double dz) {
        return containing(x + dx, y + dy, z + dz);
    }

    public BlockPos m_7918_(int dx, int dy, int dz) {
        return new BlockPos(x + dx, y + dy, z + dz);
    }

    public BlockPos m_6630_(int n) {
        return new BlockPos(x, y + n, z);
    }

    /** Whether the block's centre is nearer to the point than the distance. */
    public boolean m_203195_(Vec3 point, double distance) {
        double dx = x + 0.5 - point.f_82479_;
        double dy = y + 0.5 - point.f_82480_;
        double dz = z + 0.5 - point.f_82481_;
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }

    public BlockPos immutable() {
        // Always a new object; Minecraft's BlockPos returns itself here.
        return new BlockPos(x, y, z);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z;
    }

    @Override
    public int hashCode() {
        return (y * 31 + z) * 31 + x;
    }

    @Override
    public String toString() {
        // Prints x y z separated by spaces, where Minecraft's prints BlockPos{x=.., y=.., z=..}.
        return x + " " + y + " " + z;
    }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() {
            super(0, 0, 0);
        }

        public MutableBlockPos(double x, double y, double z) {
            super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
        }

        public MutableBlockPos m_122178_(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }

        public MutableBlockPos m_122173_(Direction direction) {
            // Moves only along y, which covers both directions of this stub's Direction;
            // Minecraft's move steps along all three axes.
            this.y += direction.stepY();
            return this;
        }
    }
}
