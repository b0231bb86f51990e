// Stand-in for the game's read-only block view used while drawing: a BlockAccess that keeps the kind of world it shows.
package unnamed;

public class WorldView extends BlockAccess {
    private WorldRenderType renderType = WorldRenderType.DEFAULT;

    public WorldView() {
    }

    public WorldRenderType getRenderType() { return renderType; }
}
