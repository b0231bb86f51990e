// Stand-in for the game's first piece of a stronghold, under the name its neighbour pieces cast to.
package unnamed;

public class StructureWorld extends StartPiece {
}
