// Stand-in for the game's world version handed to a world type's constructor.
package unnamed;

public class WorldVersion {
}
