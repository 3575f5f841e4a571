// Stand-in for Minecraft's CollisionContext (host): only what allayplus calls.
package net.minecraft.world.phys.shapes;

/** The stand-in's only context: the one with no entity behind it. */
public final class CollisionContext {
    private static final CollisionContext EMPTY = new CollisionContext();

    private CollisionContext() {
    }

    public static CollisionContext m_82749_() {
        return EMPTY;
    }
}
