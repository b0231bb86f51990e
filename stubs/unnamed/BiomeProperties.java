// Stand-in for the game's bundle of a biome's creation settings; callers only hand it on.
package unnamed;

public class BiomeProperties {
}
