/*
 * Thin floor block, 1/16 of a block high, with a SmokeTileEntity. It is non-opaque, adds no
 * collision boxes, drops nothing, shows smoke particles, and sets entities that touch it on fire.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class SmokeFloorBlock extends Block {
    private static final String registryKey = "CL_00000236";
    protected SmokeFloorBlock(BlockProperties material) {
        super(material);
        this.setHardness(1f);
    }

    @Override
    public TileEntity createTileEntity(BaseLevel world, int meta) {
        return new SmokeTileEntity();
    }

    @Override
    public void setBlockBoundsBasedOnState(WorldAccessor world, BlockPos blockPos) {
        // The height is 0.0625, which is 1/16, whatever the state.
        this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 0.0625f, 1.0f);
    }

    @Override
    public boolean canPlaceBlockAt(WorldAccessor world, BlockPos pos, Direction direction) {
        // Placement is allowed only for Direction.DOWN, and even then the base rules must also
        // pass.
        return direction == Direction.DOWN ? super.canPlaceBlockAt(world, pos, direction) : false;
    }

    @Override
    public void addCollisionBoxesToList(BaseLevel world, BlockPos pos, BlockState state, BoundingBox mask, List list, Entity2 entity) {

    }

    @Override
    public boolean isOpaque() {
        return false;
    }

    @Override
    public boolean isFullCube() {
        return false;
    }

    @Override
    public int quantityDropped(Random random) {
        // With zero drops and a null item from getItemDropped, breaking the block yields nothing.
        return 0;
    }

    @Override
    public void onEntityCollided(BaseLevel world, BlockPos pos, BlockState state, Entity2 entity) {
        // Entities that ride or are ridden are skipped, and the fire is set only where
        // world.isRemote is false.
        if (entity.ridingEntity == null && entity.riddenByEntity == null) {
            if (!world.isRemote) {
                entity.setOnFire(1);
            }
        }
    }

    @Override
    public void randomDisplayTick(BaseLevel world, BlockPos pos, BlockState state, Random random) {
        // Each smoke particle gets a random x and z inside the block and sits 0.8 above its base,
        // with zero motion.
        double x = pos.getX() + random.nextFloat();
        double y = pos.getY() + 0.8f;
        double z = pos.getZ() + random.nextFloat();

        world.spawnParticle(ParticleType.SMOKE_NORMAL, x, y, z, 0.0D, 0.0D, 0.0D);
    }

    @Override
    public Item getItemDropped(BaseLevel world, BlockPos pos) {
        return null;
    }

    @Override
    public MapColor getMapColor(BlockState state) {
        return MapColor.COLOR_15141F;
    }
}
