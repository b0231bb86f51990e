// Stand-in for the game's item frame under another name.
package unnamed;

public class EntityItemFrame extends ItemFrameEntity {
    public EntityItemFrame(World worldIn, BlockPos pos, Direction facing) {
        super(worldIn, pos, facing);
    }

    public int getAnalogOutput() { return 0; }
}
