// Stand-in for Forge's RegisterEvent (host): only what allayplus calls.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/** Posted on each mod bus once: every deferred register fills its registry. */
public class RegisterEvent extends Event {
}
