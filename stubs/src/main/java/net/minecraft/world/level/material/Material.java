// Stand-in for Minecraft's Material (host): only what allayplus calls.
package net.minecraft.world.level.material;

public final class Material {
    public static final Material AIR = new Material(false);
    public static final Material f_76305_ = new Material(false);
    public static final Material LAVA = new Material(false);
    public static final Material STONE = new Material(true);
    public static final Material SAND = new Material(true);
    public static final Material ICE = new Material(true);
    private final boolean blocksMotion;

    private Material(boolean blocksMotion) {
        this.blocksMotion = blocksMotion;
    }

    public boolean m_76334_() {
        return blocksMotion;
    }
}
