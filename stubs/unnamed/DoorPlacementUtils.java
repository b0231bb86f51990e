// Stand-in for the game's door item, whose helper places a two-high door: it sets the door's two halves.
package unnamed;

public class DoorPlacementUtils extends Item {
    private final Block door;

    // The item of one door block.
    public DoorPlacementUtils(Block door) {
        this.door = door;
    }

    // A use on a block's top places the door above it where the door may go (its canPlaceBlockAt),
    // facing the way the player faces, and uses up one of the stack.
    // Only for a player who may change the block there (canPlayerEdit), as the slab item asks.
    @Override
    public boolean tryActivate(ItemStack stack, PlayerEntity player, BaseLevel world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ) {
        if (side != Direction.UP || !door.canPlaceBlockAt(world, pos.up()) || !player.canPlayerEdit(pos.up(), side, stack)) return false;
        placeDoorBlock((World) world, pos.up(), player.getFacing(), door);
        --stack.stackSize;
        return true;
    }

    // The door's lower half, facing as given, goes at the position and its upper half above it.
    public static void placeDoorBlock(World world, BlockPos pos, Direction facing, Block door) {
        world.setBlockState(pos, door.getDefaultState().withProperty(BlockTrapDoor.FACING, facing).withProperty(BlockTrapDoor.HALF, Half.BOTTOM));
        world.setBlockState(pos.up(), door.getDefaultState().withProperty(BlockTrapDoor.HALF, Half.TOP));
    }
}
