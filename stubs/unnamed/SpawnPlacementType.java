// Stand-in for the game's kinds of places a mob may spawn.
package unnamed;

public enum SpawnPlacementType {
    ON_GROUND
}
