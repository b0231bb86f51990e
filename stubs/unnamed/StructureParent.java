// Stand-in for the game's owner handed to a piece's helper objects; callers pass only null.
package unnamed;

public class StructureParent {
}
