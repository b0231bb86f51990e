/*
 * Biome subclass whose constructor empties the inherited entries, sets both top and filler blocks
 * to sand, and resets mapState's x and z center, scale and dimension, with xCenter at -999.
 */
package unnamed;

public class MapDataStorage extends Biome {

    private static final String classId = "CL_00000157";

    public MapDataStorage(int mapAmount) {
        super(mapAmount);
        this.entries.clear();
        this.topBlock = Blocks.SAND.getDefaultState();
        this.fillerBlock = Blocks.SAND.getDefaultState();
        this.mapState.xCenter = -999;
        this.mapState.zCenter = 0;
        this.mapState.scale = 0;
        this.mapState.dimension = 0;
    }
}
