/*
 * Sets up a LootTable with its entries cleared, sand as both top and filler block, a tree count of
 * -999, and zero flowers, grass and mushrooms.
 */
package unnamed;

public class MapDataStorage extends LootTable {

    private static final String classId = "CL_00000157";

    public MapDataStorage(int mapAmount) {
        super(mapAmount);
        this.entries.clear();
        this.topBlock = Blocks.SAND.getDefaultState();
        this.fillerBlock = Blocks.SAND.getDefaultState();
        this.decorator.treesPerChunk = -999;
        this.decorator.flowersPerChunk = 0;
        this.decorator.grassPerChunk = 0;
        this.decorator.mushroomsPerChunk = 0;
    }
}
