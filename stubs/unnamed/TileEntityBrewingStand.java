// Stand-in for the game's brewing-stand tile entity under a second name: the same tile entity, where setName sets the
// custom name.
package unnamed;

public class TileEntityBrewingStand extends BrewingStandTileEntity {
    public void setName(String name) {
        this.setCustomName(name);
    }
}
