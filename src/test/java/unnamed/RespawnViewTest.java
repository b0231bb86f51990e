package unnamed;

import static org.junit.Assert.assertFalse;

import java.util.EnumSet;

import org.junit.Test;

/** The view follows the local player a camera packet named; after a respawn it follows the new local player. */
public class RespawnViewTest extends ModuleTestBase {
    @Test
    public void theRespawnedPlayerIsViewedAndSendsItsPosition() {
        CameraPacket camera = new CameraPacket();
        camera.entityId = player.getEntityId();
        main.connection.receivePacket(camera);
        main.connection.receivePacket(new RespawnPacket(-1, Difficulty.NORMAL, WorldType.DEFAULT, GameMode.SURVIVAL));
        main.connection.receivePacket(new ServerPosLookPacket(0.5D, 70.0D, 0.5D, 0.0F, 0.0F, EnumSet.noneOf(PosLookFlag.class)));
        main.connection.sentPackets.clear();
        game.runTick();
        assertFalse(sent(PositionPacket.class).isEmpty());
    }
}
