package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A local player inside stone is pushed towards the nearest side open two blocks high. */
public class PushOutOfBlocksTest extends ModuleTestBase {
    @Test
    public void aPlayerInStoneIsPushedTowardsTheNearestOpenSide() {
        // a wall of stone along z that the player stands 0.2 into: its corners in the wall have west open
        // 0.41 away and east 0.59 away
        for (int z = -1; z <= 1; z++) {
            game.world.setBlockState(new BlockPos(0, 70, z), Blocks.STONE.getDefaultState());
            game.world.setBlockState(new BlockPos(0, 71, z), Blocks.STONE.getDefaultState());
        }
        player.setPosition(0.2D, 70.0D, 0.5D);
        player.onUpdateRide();
        assertEquals(-0.1D, player.motionX, 1e-6D);
        assertEquals(0.0D, player.motionZ, 0.0D);
        // a wall along x higher up, which the player stands 0.2 into from the south: south open 0.41 away
        for (int x = -1; x <= 1; x++) {
            game.world.setBlockState(new BlockPos(x, 80, 0), Blocks.STONE.getDefaultState());
            game.world.setBlockState(new BlockPos(x, 81, 0), Blocks.STONE.getDefaultState());
        }
        player.motionX = 0.0D;
        player.setPosition(0.5D, 80.0D, 0.8D);
        player.onUpdateRide();
        assertEquals(0.0D, player.motionX, 0.0D);
        assertEquals(0.1D, player.motionZ, 1e-6D);
    }
}
