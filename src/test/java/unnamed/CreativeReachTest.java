package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The player controller's reach, which the chest module reads, is longer in creative. */
public class CreativeReachTest extends ModuleTestBase {
    @Test
    public void aChestJustOutOfSurvivalReachIsOpenedInCreative() throws Exception {
        // about 4.12 away: past the survival reach (4.5 - 0.4), within the creative one (5.0 - 0.4)
        BlockPos pos = new BlockPos(4, 70, 1);
        game.world.setBlockState(pos, new BlockChest(Material.WOOD).getDefaultState());
        game.world.setBlockState(pos.offset(0, -1, 0), Blocks.STONE.getDefaultState());
        main.type(".t ChestAura");
        Thread.sleep(550L);
        game.runTick();
        assertEquals(0, sent(BlockPlacementPacket.class).size());

        game.playerController.setGameType(GameMode.CREATIVE);
        Thread.sleep(550L);
        game.runTick();
        assertEquals(pos, ((BlockPlacementPacket) last(sent(BlockPlacementPacket.class))).getPosition());
    }
}
