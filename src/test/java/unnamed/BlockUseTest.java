package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BlockUseTest {
    private static boolean use(BlockBreakTracker server, World world, PlayerEntity player, BlockPos pos) {
        return server.useOn(player, world, null, pos, Direction.UP, 0.5F, 0.5F, 0.5F);
    }

    @Test
    public void aPlayersUseThroughTheServerSwitchesTheComparatorsMode() {
        World world = new World();
        Block comparator = Blocks.UNPOWERED_COMPARATOR;
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, comparator.getDefaultState());
        PlayerEntity player = new PlayerEntity(world, null);
        BlockBreakTracker server = new BlockBreakTracker(world);

        // the server's use reaches the comparator's own use, which turns compare into subtract and back
        assertTrue(use(server, world, player, pos));
        assertEquals(ComparatorMode.SUBTRACT, world.getBlockState(pos).getValue(RedstoneComparator.MODE));
        use(server, world, player, pos);
        assertEquals(ComparatorMode.COMPARE, world.getBlockState(pos).getValue(RedstoneComparator.MODE));

        // a player who may not edit leaves it as it is
        player.abilities.allowEdit = false;
        assertFalse(use(server, world, player, pos));
        assertEquals(ComparatorMode.COMPARE, world.getBlockState(pos).getValue(RedstoneComparator.MODE));
    }

    @Test
    public void usingABedWhereNoOneMaySleepRemovesBothItsParts() {
        World world = new World();
        world.provider = new WorldProvider(0);
        BlockPos foot = new BlockPos(0, 64, 0);
        BlockState bed = Blocks.BED.getDefaultState().withProperty(BlockBed.FACING, Direction.NORTH);
        world.setBlockState(foot, bed);
        world.setBlockState(foot.north(), bed.withProperty(BlockBed.PART, BedPart.HEAD));
        PlayerEntity player = new PlayerEntity(world, null);

        // the click on the foot goes to the head, and in a world without sleep the bed goes
        assertTrue(use(new BlockBreakTracker(world), world, player, foot));
        assertTrue(world.isAirBlock(foot.north()));
        assertTrue(world.isAirBlock(foot));
    }
}
