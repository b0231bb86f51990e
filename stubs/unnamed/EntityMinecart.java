// Stand-in for the game's minecart: made for a kind at the position it is given.
package unnamed;

public class EntityMinecart extends Entity2 {
    private final MinecartType minecartType;

    public EntityMinecart(World world, double x, double y, double z, MinecartType minecartType) {
        super(world);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.minecartType = minecartType;
    }

    public static EntityMinecart create(World world, double x, double y, double z, MinecartType type) {
        return new EntityMinecart(world, x, y, z, type);
    }
}
