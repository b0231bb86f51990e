// Stand-in for one of the game's chunk-by-chunk generators; it adds nothing to the MapGenerator
// base.
package unnamed;

public class MineshaftGenerator extends MapGenerator {
}
