// Stand-in for the game's falling block entity: keeps the block state that falls.
package unnamed;

public class FallingBlockEntity extends Entity {
    private BlockState fallTile;

    public FallingBlockEntity(BaseLevel world, double x, double y, double z, BlockState fallingBlockState) {
        super(world, x, y, z);
        this.fallTile = fallingBlockState;
    }

}
