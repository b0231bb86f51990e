package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NoFallTest extends ModuleTestBase {
    @Test
    public void aFallIsSentAsOnGround() {
        game.world.setBlockState(new BlockPos(0, 60, 0), Blocks.STONE.getDefaultState());
        player.fallDistance = 3.0D;
        game.runTick();
        assertFalse(((PlayerFlyingPacket) last(sent(PlayerFlyingPacket.class))).onGround);

        main.type(".t NoFall");
        player.setPosition(0.5D, 70.5D, 0.5D);
        game.runTick();
        assertTrue(((PlayerFlyingPacket) last(sent(PlayerFlyingPacket.class))).onGround);

        // a short fall is left alone
        player.fallDistance = 1.0D;
        player.setPosition(0.5D, 71.0D, 0.5D);
        game.runTick();
        assertFalse(((PlayerFlyingPacket) last(sent(PlayerFlyingPacket.class))).onGround);
    }
}
