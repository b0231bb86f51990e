// Stand-in for the game's listener for a row of screen elements: told to lay them out, of key presses,
// of clicks and of releases.
package unnamed;

public interface PistonListener {
    void updatePistons(int index, int x, int direction, int width, int height, int offsetX, int offsetY, boolean selected);

    void onNeighborChange(int x, int y, int z);

    boolean canPlace(int facing, int x, int y, int z, int relativeX, int relativeY);

    void onBlockEvent(int facing, int x, int y, int z, int relativeX, int relativeY);
}
