/*
 * Hangs a trapdoor on stone and drives it by direct calls: each activation flips its open
 * property, and a neighbour change opens it while a powered tripwire hook sits beside it and
 * closes it once the hook is removed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TrapDoorTest {
    /**
     * Reads the open property of the state at pos; the cast assumes the block there has that
     * property.
     */
    private static boolean open(World world, BlockPos pos) {
        return (Boolean) world.getBlockState(pos).getValue(TrapDoor.open);
    }

    @Test
    public void aTrapdoorTogglesWhenUsedAndOpensOnPower() {
        World world = new World();
        TrapDoor trapdoor = new TrapDoor(Material.WOOD);
        BlockPos pos = new BlockPos(0, 64, 0);
        // hung on the stone to the south of it (the side opposite its facing, north)
        world.setBlockState(pos.south(), Blocks.STONE.getDefaultState());
        world.setBlockState(pos, trapdoor.getDefaultState());
        PlayerEntity player = new PlayerEntity(world, null);

        trapdoor.onBlockActivated((BaseLevel) world, pos, world.getBlockState(pos), player, Direction.UP, 0.5F, 1.0F, 0.5F);
        assertEquals(true, open(world, pos));
        trapdoor.onBlockActivated((BaseLevel) world, pos, world.getBlockState(pos), player, Direction.UP, 0.5F, 1.0F, 0.5F);
        assertEquals(false, open(world, pos));

        // a powered hook beside it opens it, and it closes once the hook is gone
        world.setBlockState(pos.east(), Blocks.TRIPWIRE_HOOK.getDefaultState().withProperty(TripwireBlock.POWERED, true));
        // The hook is placed before this call, since neighborChanged decides from the world as it
        // is at that moment.
        trapdoor.neighborChanged((BaseLevel) world, pos, world.getBlockState(pos), (Block2) Blocks.TRIPWIRE_HOOK);
        assertEquals(true, open(world, pos));
        world.setBlockToAir(pos.east());
        trapdoor.neighborChanged((BaseLevel) world, pos, world.getBlockState(pos), (Block2) Blocks.TRIPWIRE_HOOK);
        assertEquals(false, open(world, pos));
    }
}
