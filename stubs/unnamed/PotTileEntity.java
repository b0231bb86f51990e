// Stand-in for the game's flower-pot tile entity: keeps the plant item and its metadata.
package unnamed;

public class PotTileEntity extends TileEntity {
    private Item plant;
    private int plantMeta;

    public PotTileEntity(Item plant, int plantMeta) {
        this.plant = plant;
        this.plantMeta = plantMeta;
    }

    public Item getPlantBlock() {
        return this.plant;
    }

    public int getPlantMeta() {
        return this.plantMeta;
    }

    public void setPlant(Item plant, int plantMeta) {
        this.plant = plant;
        this.plantMeta = plantMeta;
    }
}
