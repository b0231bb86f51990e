// Stand-in for the game's village start as a village piece's constructor takes it (the village piece
// chooser's start, VillagePieceStart, is one).
package unnamed;

public interface ComponentType {
}
