// Stand-in for the game's biome kind that the edge layer treats specially: a LootTable (biome)
// subclass with nothing of its own.
package unnamed;

public class FluidBlock extends LootTable {
    public FluidBlock(int id) {
        super(id);
    }
}
