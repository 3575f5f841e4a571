// Stand-in for Forge's ForgeConfigSpec (host): only what allayplus calls.
package net.minecraftforge.common;

/** A spec with no values, the only kind that allayplus builds. */
public class ForgeConfigSpec {
    public static class Builder {
        public ForgeConfigSpec build() {
            // Unlike Forge's builder, this one always builds an empty spec with no defined values.
            return new ForgeConfigSpec();
        }
    }
}
