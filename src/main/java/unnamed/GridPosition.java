/*
 * Holds a grid X and Z coordinate pair in public final fields set by the constructor.
 */
package unnamed;

public class GridPosition {
    public final int gridX;
    public final int gridZ;

    private static final String CLASS_ID = "CL_00000875";

    public GridPosition(final int gridX, final int gridZ) {
        this.gridX = gridX;
        this.gridZ = gridZ;
    }
}
