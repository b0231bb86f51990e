// Stand-in for a kind of the game's particle showing an item: a particle entity with a position, a speed, the item and
// its metadata.
package unnamed;

public class posRotationIncrements extends Entity {
    final Item item;
    private final int meta;

    public posRotationIncrements(BaseLevel world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, Item item, int meta) {
        super(world);
        setPosition(x, y, z);
        this.motionX = xSpeed;
        this.motionY = ySpeed;
        this.motionZ = zSpeed;
        this.item = item;
        this.meta = meta;
    }
}
