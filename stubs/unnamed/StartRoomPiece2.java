// Stand-in for the game's first room of a generated structure, under the name its rooms cast to.
package unnamed;

public class StartRoomPiece2 extends StartPiece {
}
