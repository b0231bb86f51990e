// Stand-in for the game's falling block under the name the client's spawn handling uses: the falling block entity
// the renderer dispatcher knows (FallingBlockEntity), placed at the position it is given with its block's state.
package unnamed;

public class EntityFallingBlock extends FallingBlockEntity {
    public EntityFallingBlock(World world, double x, double y, double z, Block block) {
        super(world, x, y, z, block == null ? null : block.getDefaultState());
    }
}
