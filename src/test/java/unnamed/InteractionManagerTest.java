package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Breaking a block through the client's player controller: over ticks in survival, at once in creative. */
public class InteractionManagerTest extends ModuleTestBase {
    @Test
    public void aBlockBreaksAfterEnoughTicksInSurvivalAndAtOnceInCreative() {
        // a block of hardness 0.5 takes 1/15 of a break a tick
        Block block = new Block(Material.STONE) {
            {
                setHardness(0.5F);
            }
        };
        BlockPos pos = new BlockPos(2, 70, 0);
        game.world.setBlockState(pos, block.getDefaultState());
        PlayerControllerMP controller = game.playerController;

        assertTrue(controller.tryStartBreakBlock(pos, Direction.UP));
        assertEquals(1, sent(PlayerActionPacket.class).size());
        // the digging message is the first-commit BlockTargetPacket
        BlockTargetPacket start = (BlockTargetPacket) last(sent(PlayerActionPacket.class));
        assertEquals(SyncData.START_DESTROY_BLOCK, start.getData());
        assertEquals(70, start.getTarget().getY());
        int ticks = 0;
        while (!game.world.isAirBlock(pos) && ticks < 100) {
            assertTrue(controller.updateBlockRemoving(pos, Direction.UP));
            ticks++;
        }
        assertEquals(15, ticks);
        // start and stop were sent
        assertEquals(2, sent(PlayerActionPacket.class).size());
        assertFalse(controller.isDestroyingBlock(pos));

        controller.setGameType(GameMode.CREATIVE);
        game.world.setBlockState(pos, block.getDefaultState());
        controller.tryStartBreakBlock(pos, Direction.UP);
        assertTrue(game.world.isAirBlock(pos));
    }
}
