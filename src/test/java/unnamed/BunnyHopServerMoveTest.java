package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.EnumSet;

import org.junit.Test;

/** Speed's bhop after the server moves the player into the air: no ground lies under the player's new place. */
public class BunnyHopServerMoveTest extends ModuleTestBase {
    @Test
    public void afterAServerMoveIntoTheAirItFindsNoGroundUnderThePlayer() {
        game.world.setBlockState(new BlockPos(0, 69, 0), Blocks.stone.getDefaultState());
        main.type(".t Speed");
        main.connection.receivePacket(new ServerPosLookPacket(0.5D, 80.55D, 0.5D, 0.0F, 0.0F, EnumSet.noneOf(PosLookFlag.class)));
        assertEquals(0.0D, EventManager.post(new PreUpdateEvent(player)).y, 0.0D);

        // nor does it take a server move far to the side for a step of the player's: walking on, it stays under a block a tick
        main.connection.receivePacket(new ServerPosLookPacket(100.5D, 80.55D, 0.5D, 0.0F, 0.0F, EnumSet.noneOf(PosLookFlag.class)));
        game.pressKey(17);
        game.runTick();
        game.runTick();
        assertTrue(player.motionZ < 1.0D);
    }
}
