// Stand-in for the game's painting.
package unnamed;

public class PaintingEntity extends HangingEntity {
    public PaintingEntity(World worldIn) {
        super(worldIn);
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
