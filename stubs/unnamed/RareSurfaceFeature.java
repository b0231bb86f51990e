// Stand-in for one of the game's decoration features; like the WorldGenerator base it places
// nothing.
package unnamed;

public class RareSurfaceFeature extends WorldGenerator {
}
