// Stand-in for Forge's FMLCommonSetupEvent (host): only what allayplus calls.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    /**
     * This returns nothing, unlike Forge's, which returns a future.
     */
    public void enqueueWork(Runnable runnable) {
        work.add(runnable);
    }

    /** Runs what the handlers queued, after the event, in order. */
    public void runQueuedWork() {
        work.forEach(Runnable::run);
    }
}
