// Stand-in for the chest block entity used to draw chest items; it is a chest block entity.
package unnamed;

public class BodyRenderer extends TileEntityChest {
}
