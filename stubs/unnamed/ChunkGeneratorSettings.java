// Stand-in for the game's terrain generator settings: plain public values that a settings string
// fills in (see ChunkGeneratorSettingsFactory); unset values stay 0 or false.
package unnamed;

/**
 * Unlike the game's settings class, whose fields are final and set once by its factory, these
 * fields stay writable after parsing.
 */
public class ChunkGeneratorSettings {
    public float baseSize;
    public float biomeDepthOffset;
    public float biomeDepthWeight;
    public float biomeScaleOffset;
    public float biomeScaleWeight;
    public float coordinateScale;
    public float heightScale;
    public float lowerLimitScale;
    public float selectorNoiseScaleX;
    public float selectorNoiseScaleY;
    public float selectorNoiseScaleZ;
    public float stretchY;
    public float temperatureNoiseScaleExponent;
    public float temperatureNoiseScaleX;
    public float temperatureNoiseScaleZ;
    public float upperLimitScale;
    public int seaLevel;
    public int dungeonChance;
    public int lavaLakeChance;
    public int waterLakeChance;
    public boolean useCaves;
    public boolean useDungeons;
    public boolean useLavaLakes;
    public boolean useLavaOceans;
    public boolean useMineshafts;
    public boolean useMonuments;
    public boolean useRavines;
    public boolean useScatteredFeatures;
    public boolean useStrongholds;
    public boolean useVillages;
    public boolean useWaterLakes;
}
