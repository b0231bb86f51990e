// Stand-in for the game's firework rocket: placed at the position it is given and keeping what else it is given.
package unnamed;

public class EntityFireworkRocket extends FireworkRocketEntity {
    private ItemStack stack;

    public EntityFireworkRocket(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.stack = stack;
    }
}
