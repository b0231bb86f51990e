// Stand-in for the game's command block entity: keeps its world and position, and whether it was marked changed.
package unnamed;

public class CommandBlockEntity {
    public BlockPosition pos = new BlockPosition(0, 0, 0);
    private World world;
    private boolean dirty;

    public World getWorld() {
        return world;
    }

    public void markDirty() {
        this.dirty = true;
    }
}
