package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class BreakFormsTest {
    /** A world that also records each state set in it, in order. */
    private static World recording(final List<BlockState> set) {
        return new World() {
            @Override
            public boolean setBlockState(BlockPos pos, BlockState state, int flags) {
                set.add(state);
                return super.setBlockState(pos, state, flags);
            }
        };
    }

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
        // cleared with the head, the foot drops no bed
        assertTrue(world.getLoadedEntities().isEmpty());
    }

    @Test
    public void aCreativePlayerUnderWaterBreaksTheBlockItHitsAndTheWaterStays() {
        World world = new World();
        EntryHolder player = new EntryHolder(world, null);
        player.gameMode.setGameMode(GameMode.CREATIVE);
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.STONE.getDefaultState());
        world.setBlockState(pos.up(), Blocks.WATER.getDefaultState());
        player.gameMode.attemptBreak(pos, Direction.UP);
        assertTrue(world.isAirBlock(pos));
        assertFalse(world.isAirBlock(pos.up()));
    }

    @Test
    public void aPlayerStartingToBreakRedstoneOreMakesItGlowBeforeItGoes() {
        List<BlockState> set = new ArrayList<BlockState>();
        World world = recording(set);
        EntryHolder player = new EntryHolder(world, null);
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.REDSTONE_ORE.getDefaultState());
        player.gameMode.attemptBreak(pos, Direction.UP);
        assertTrue(set.contains(Blocks.LIT_REDSTONE_ORE.getDefaultState()));
    }

    @Test
    public void aTripwireCutWithShearsIsDisarmedBeforeItGoes() {
        List<BlockState> set = new ArrayList<BlockState>();
        World world = recording(set);
        EntryHolder player = new EntryHolder(world, null);
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Items.shears);
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.TRIPWIRE.getDefaultState());
        player.gameMode.finishBreak(pos);
        // the last state set before the wire goes is the disarmed wire
        assertTrue((Boolean) set.get(set.size() - 2).getValue(RedstoneWire.DISARMED));
    }

    @Test
    public void theDropBlockBrokenInSurvivalDropsThreeToSevenOfItsItem() {
        World world = new World();
        EntryHolder player = new EntryHolder(world, null);
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Items.stick);
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.DROP_BLOCK.getDefaultState());
        player.gameMode.finishBreak(pos);
        int dropped = 0;
        for (Object entity : world.getLoadedEntities()) {
            ItemStack stack = ((EntityItem) entity).getEntityItem();
            assertTrue(stack.getItem() == Items.DROP);
            dropped += stack.stackSize;
        }
        assertTrue(dropped >= 3 && dropped <= 7);
    }

    @Test
    public void redstoneOreBrokenInSurvivalLeavesAnOrb() {
        World world = new World();
        EntryHolder player = new EntryHolder(world, null);
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Items.stick);
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.REDSTONE_ORE.getDefaultState());
        player.gameMode.finishBreak(pos);
        boolean orb = false;
        for (Object entity : world.getLoadedEntities()) orb |= entity instanceof ExperienceOrb;
        assertTrue(orb);
    }
}
