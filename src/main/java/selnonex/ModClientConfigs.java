/*
 * SPEC is built once at class load, so entries added to BUILDER afterwards never reach it.
 */
package selnonex;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The client config, which SelnoNex registers as "allayplus-client.toml". It defines no values
 * yet, so the spec is built empty.
 */
public class ModClientConfigs {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
