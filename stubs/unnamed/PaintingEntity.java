// Stand-in for the game's painting.
package unnamed;

public class PaintingEntity extends HangingEntity {
    /** A painting with a title, hung at a position, facing the given way. */
    protected String title;

    public PaintingEntity(World worldIn, BlockPos pos, Direction facing, String title) {
        super(worldIn, pos);
        this.setFacing(facing);
        this.title = title;
    }

    @Override
    public int getWidthPixels() {
        return 16;
    }

    @Override
    public int getHeightPixels() {
        return 16;
    }

    @Override
    public void onBroken(Entity2 brokenEntity) {
    }
}
