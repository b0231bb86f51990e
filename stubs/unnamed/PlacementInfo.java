// Stand-in for the game's placement value handed through block placement; callers only pass it along.
package unnamed;

public class PlacementInfo {
}
