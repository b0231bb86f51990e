package unnamed;

// Stand-in for the chest block entity used to draw chest items; it is a chest block entity.
public class BodyRenderer extends TileEntityChest {
}
