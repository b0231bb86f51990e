// Stand-in for the decorator's dead bush feature: the first-commit RandomPlacer places the bushes
// (four tries around the ground below the position), so this name adds nothing to it.
package unnamed;

public class DeadBushFeature extends RandomPlacer {
}
