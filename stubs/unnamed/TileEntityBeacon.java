// Stand-in for the game's beacon block entity; callers only test for it.
package unnamed;

public class TileEntityBeacon extends TileEntity {
}
