// Stand-in for the game's trip-wire tile entity: a tile entity that holds its logic data.
package unnamed;

// It is the block entity the first-commit command block (TripWire) makes, so it is the
// command block entity the client's block entity update of that kind looks for.
public class TileEntityTripWire extends TileEntityCommandBlock {
    private final TileEntityTripWireData data = new TileEntityTripWireData();

    public TileEntityTripWireData getData() {
        return this.data;
    }
}
