// Stand-in for the game's command block block entity; callers only test for it.
package unnamed;

public class TileEntityCommandBlock extends TileEntity {
}
