// Stand-in for Minecraft's CreativeModeTab (host): only what allayplus calls.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

public abstract class CreativeModeTab {
    private static final List<CreativeModeTab> TABS = new ArrayList<>();
    private final String label;

    public CreativeModeTab(int index, String label) {
        this.label = label;
        // The index is ignored and tabs keep the order they were made in, while Minecraft places
        // each tab at its index.
        TABS.add(this);
    }

    public static List<CreativeModeTab> tabs() {
        return TABS;
    }

    public String label() {
        return label;
    }

    public abstract ItemStack m_6976_();
}
