// Stand-in for the game's moving piston block entity: counts its ticks.
package unnamed;

public class PistonTileEntity extends TileEntity {
    private int ticks;

    public void tick() {
        ++ticks;
    }
}
