package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BreakFormsTest {
    @Test
    public void aBedsHeadBrokenInCreativeTakesItsFootWithIt() {
        World world = new World();
        EntryHolder player = new EntryHolder(world, null);
        BlockBreakTracker server = player.gameMode;
        server.player = player;
        server.setGameMode(GameMode.CREATIVE);
        BlockPos head = new BlockPos(0, 64, 0);
        BlockState bed = Blocks.BED.getDefaultState().withProperty(BlockBed.FACING, Direction.NORTH);
        world.setBlockState(head, bed.withProperty(BlockBed.PART, BedPart.HEAD));
        world.setBlockState(head.south(), bed);

        assertTrue(server.finishBreak(head));
        assertTrue(world.isAirBlock(head.south()));
    }
}
