// Stand-in for the game's first piece of a fortress, under the name its neighbour pieces cast to.
package unnamed;

public class FortressStart extends StartPiece {
}
