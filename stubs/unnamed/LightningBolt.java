// Stand-in for the game's lightning bolt entity; keeps its position.
package unnamed;

public class LightningBolt extends Entity2 {
    public LightningBolt(BaseLevel world, double x, double y, double z) {
        super(world);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }
}
