// Stand-in for the game's tile entity made by a smoke-floor block; it has no members of its own.
package unnamed;

public class SmokeTileEntity extends TileEntity {
}
