// Stand-in for the game's falling block: placed at the position it is given and keeping what else it is given.
package unnamed;

public class EntityFallingBlock extends Entity2 {
    private Block block;

    public EntityFallingBlock(World world, double x, double y, double z, Block block) {
        super(world);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }
}
