// Stand-in for the game's primed TNT: placed at the position it is given and keeping what else it is given.
package unnamed;

public class EntityTNTPrimed extends TntEntity {
    private EntityLivingBase placedBy;

    public EntityTNTPrimed(World world, double x, double y, double z, EntityLivingBase placedBy) {
        super(world);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.placedBy = placedBy;
    }

    public EntityTNTPrimed(BaseLevel world, double x, double y, double z, EntityLivingBase placedBy) {
        super(world);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.placedBy = placedBy;
    }
}
