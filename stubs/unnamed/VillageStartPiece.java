// Stand-in for the game's first piece of a village, under the name its neighbour pieces cast to.
package unnamed;


public class VillageStartPiece extends StartPiece {
}
