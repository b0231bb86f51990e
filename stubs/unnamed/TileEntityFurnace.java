// Stand-in for the game's furnace block entity; callers only test for it.
package unnamed;

public class TileEntityFurnace extends TileEntity {
}
