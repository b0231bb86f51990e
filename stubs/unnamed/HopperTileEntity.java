// Stand-in for the game's hopper-like tile entity: a tile entity that keeps a custom name.
package unnamed;

public class HopperTileEntity extends TileEntity {
    private String customName;

    public void setCustomName(String name) {
        this.customName = name;
    }

    public String getCustomName() {
        return this.customName;
    }
}
