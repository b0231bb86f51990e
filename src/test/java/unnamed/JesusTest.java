package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JesusTest extends ModuleTestBase {
    @Test
    public void liftsThePlayerAndSpeedsItUpInWater() {
        main.type(".t Jesus");
        player.motionY = -0.1D;
        player.moveSpeed = 1.0F;
        // it walks on water: inside a solid block there is no boost
        game.world.setBlockState(new BlockPos(0, 70, 0), Blocks.STONE.getDefaultState());
        EventManager.post(new UpdateEvent(70.0D, 0.0F, 0.0F, false));
        assertEquals(-0.1D, player.motionY, 1e-9);

        game.world.setBlockState(new BlockPos(0, 70, 0), Blocks.water.getDefaultState());
        EventManager.post(new UpdateEvent(70.0D, 0.0F, 0.0F, false));
        assertEquals(0.05D, player.motionY, 1e-9);
        assertEquals(1.12F, player.moveSpeed, 1e-6F);

        // a player the server lets fly and says is flying gets no boost
        PlayerAbilitiesPacket abilities = new PlayerAbilitiesPacket();
        abilities.setFlying(true);
        main.connection.receivePacket(abilities);
        player.motionY = -0.1D;
        EventManager.post(new UpdateEvent(70.0D, 0.0F, 0.0F, false));
        assertEquals(-0.1D, player.motionY, 1e-9);

        // switched off, a player in water who is not flying gets no boost either
        main.type(".t Jesus");
        abilities.setFlying(false);
        main.connection.receivePacket(abilities);
        EventManager.post(new UpdateEvent(70.0D, 0.0F, 0.0F, false));
        assertEquals(-0.1D, player.motionY, 1e-9);
    }
}
