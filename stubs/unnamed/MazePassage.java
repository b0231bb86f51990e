// Stand-in for the game's room-graph piece under a second name: a MonumentPiece built from a route
// node.
package unnamed;

public class MazePassage extends MonumentPiece {
    public MazePassage() {
    }

    public MazePassage(int type, Direction facing, RouteNode node, int roomsX, int roomsY, int roomsZ) {
        super(type, facing, node, roomsX, roomsY, roomsZ);
    }
}
