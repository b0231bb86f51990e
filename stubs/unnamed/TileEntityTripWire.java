// Stand-in for the game's trip-wire tile entity: a tile entity that holds its logic data.
package unnamed;

public class TileEntityTripWire extends TileEntity {
    private final TileEntityTripWireData data = new TileEntityTripWireData();

    public TileEntityTripWireData getData() {
        return this.data;
    }
}
