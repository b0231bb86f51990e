// Stand-in for the game's world style handed to a world type's constructor.
package unnamed;

public class WorldStyle {
}
