// Stand-in for the game's check of where a mob may spawn: on the ground means the spot and the one above are air and
// the block below is solid.
package unnamed;

public final class SpawnPlacement {
    private SpawnPlacement() {
    }

    public static boolean canSpawnAt(SpawnPlacementType type, BaseLevel world, BlockPos pos) {
        if (type != SpawnPlacementType.ON_GROUND) return false;
        return world.isAirBlock(pos) && world.isAirBlock(pos.up())
            && world.getBlockState(pos.down()).getBlock().getMaterial().isSolid();
    }
}
