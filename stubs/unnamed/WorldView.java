// Stand-in for the game's read-only block view used while drawing: a BlockAccess.
package unnamed;

public class WorldView extends BlockAccess {
    public WorldView() {
    }
}
