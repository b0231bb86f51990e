// Stand-in for the game's helper that places a two-high door: it sets the door's two halves.
package unnamed;

public class DoorPlacementUtils {
    // Changed for villages: the door's lower half, facing as given, goes at the position and its upper half above it.
    public static void placeDoorBlock(World world, BlockPos pos, Direction facing, Block door) {
        world.setBlockState(pos, door.getDefaultState().withProperty(BlockTrapDoor.FACING, facing).withProperty(BlockTrapDoor.HALF, Half.BOTTOM));
        world.setBlockState(pos.up(), door.getDefaultState().withProperty(BlockTrapDoor.HALF, Half.TOP));
    }
}
