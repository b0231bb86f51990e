// Stand-in for the game's lightning bolt: placed at the position it is given.
package unnamed;

public class EntityLightningBolt extends LightningBoltEntity {
    public EntityLightningBolt(World world, double x, double y, double z) {
        super(world);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }
}
