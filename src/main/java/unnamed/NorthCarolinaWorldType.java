/*
 * Registers one shared SessionSettings, built from a fixed string's hash, survival mode and
 * default terrain, at construction. String.hashCode is fixed by the language spec, so the value is
 * the same on every run.
 */
package unnamed;

public class NorthCarolinaWorldType extends WorldType {

    private static final long SEED_HASH = "North Carolina".hashCode();

    public static final SessionSettings DEFAULT_SETTINGS = new SessionSettings(SEED_HASH, GameMode.SURVIVAL, true, false, TerrainType.DEFAULT).withFlagA();
    private static final String CLASS_ID = "CL_00001428";

    // constructor for north carolina world type
    public NorthCarolinaWorldType(WorldContext context, WorldGenerator generator, WorldStyle style, int dimension, WorldVersion version) {
        super(context, generator, style, dimension, version);
        this.registry.register(DEFAULT_SETTINGS);
    }
}
