package unnamed;

import static org.junit.Assert.assertEquals;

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
    }
}
