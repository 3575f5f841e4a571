// Stand-in for Minecraft's Direction (host): only what allayplus calls.
package net.minecraft.core;

public enum Direction {
    /**
     * Only the two vertical directions; Minecraft's Direction has six.
     */
    DOWN(-1), UP(1);

    private final int stepY;

    Direction(int stepY) {
        this.stepY = stepY;
    }

    public int stepY() {
        return stepY;
    }
}
