/*
 * A Config whose label comes from the given ConfigEntry, which it keeps in a final field. A null
 * entry throws when getLabel is called.
 */
package unnamed;

public class WrappedConfig extends Config {
    private final ConfigEntry config;
    private static final String __OBFID = "CL_00000625";

    public WrappedConfig(ConfigEntry config)
    {
        super(config.getLabel());
        this.config = config;
    }
}
