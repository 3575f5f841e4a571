// Stand-in for Forge's Event (host): only what allayplus calls.
package net.minecraftforge.eventbus.api;

public class Event {
    /** Nothing in the stand-in cancels an event. */
    public boolean isCanceled() {
        return false;
    }
}
