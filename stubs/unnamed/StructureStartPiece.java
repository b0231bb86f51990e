// Stand-in for the game's first piece of a structure, under the name its neighbour pieces cast to.
package unnamed;

public class StructureStartPiece extends StartPiece {
}
