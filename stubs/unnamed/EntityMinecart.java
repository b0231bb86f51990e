// Stand-in for the game's minecart: a cart (AbstractMinecart) made for a kind at the position it is given.
package unnamed;

public class EntityMinecart extends AbstractMinecart {
    private final MinecartType minecartType;

    public EntityMinecart(World world, double x, double y, double z, MinecartType minecartType) {
        super(world, x, y, z);
        this.minecartType = minecartType;
    }

    // A plain cart's kind is the CartType of its MinecartType.
    @Override
    protected CartType getMaterial() {
        return CartType.valueOf(minecartType.name());
    }

    // The chest and TNT kinds are the first-commit carts; the other kinds stay this plain cart.
    // The spawner kind is the spawner cart the renderer dispatcher keys.
    public static Entity2 create(World world, double x, double y, double z, MinecartType type) {
        if (type == MinecartType.CHEST) {
            return new ChestMinecart(world, x, y, z);
        }
        if (type == MinecartType.TNT) {
            return new PrimedTnt(world, x, y, z);
        }
        if (type == MinecartType.SPAWNER) {
            return new SpawnerMinecartEntity(world, x, y, z);
        }
        return new EntityMinecart(world, x, y, z, type);
    }
}
