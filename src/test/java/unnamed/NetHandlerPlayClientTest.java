package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.EnumSet;

import org.junit.Test;

/** A packet from the server reaches the client's packet handler through the connection. */
public class NetHandlerPlayClientTest extends ModuleTestBase {
    @Test
    public void aPositionPacketMovesTheLocalPlayer() {
        // the start's join opened the terrain screen; its first position ended it
        assertNull(game.currentScreen);
        player.motionX = 0.3D;
        player.motionY = -0.5D;
        player.motionZ = 0.2D;
        player.rotationYaw = 30.0F;
        player.rotationPitch = 5.0F;

        // y and yaw are relative, the rest absolute
        main.connection.receivePacket(new ServerPosLookPacket(10.0D, 2.0D, -5.0D, 90.0F, 10.0F,
                EnumSet.of(PosLookFlag.Y, PosLookFlag.Y_ROT)));
        assertEquals(10.0D, player.posX, 0.0D);
        assertEquals(72.0D, player.posY, 0.0D);
        assertEquals(-5.0D, player.posZ, 0.0D);
        assertEquals(120.0F, player.rotationYaw, 0.0F);
        assertEquals(10.0F, player.rotationPitch, 0.0F);
        assertEquals(0.0D, player.motionX, 0.0D);
        assertEquals(-0.5D, player.motionY, 0.0D);
        assertEquals(0.0D, player.motionZ, 0.0D);
        PacketPlayerPosLook reply = (PacketPlayerPosLook) last(sent(PacketPlayerPosLook.class));
        assertEquals(72.0D, reply.y, 0.0D);
        assertEquals(120.0F, reply.yaw, 0.0F);
        // later positions leave an open screen alone
        GuiScreen screen = new GuiScreen();
        game.displayGuiScreen(screen);
        main.connection.receivePacket(new ServerPosLookPacket(1.0D, 64.0D, 1.0D, 0.0F, 0.0F, EnumSet.noneOf(PosLookFlag.class)));
        assertEquals(64.0D, player.posY, 0.0D);
        assertEquals(0.0D, player.motionY, 0.0D);
        assertSame(screen, game.currentScreen);
        // x, z and pitch relative: added to where the player is and looks, and the x motion kept
        player.motionX = 0.3D;
        player.rotationPitch = 10.0F;
        main.connection.receivePacket(new ServerPosLookPacket(2.0D, 64.0D, -3.0D, 0.0F, 5.0F, EnumSet.of(PosLookFlag.X, PosLookFlag.Z, PosLookFlag.X_ROT)));
        assertEquals(3.0D, player.posX, 0.0D);
        assertEquals(-2.0D, player.posZ, 0.0D);
        assertEquals(15.0F, player.rotationPitch, 0.0F);
        assertEquals(0.3D, player.motionX, 0.0D);
    }

    @Test
    public void aClosedConnectionFoundByThePlayerControllerLeavesTheWorld() {
        ChatComponent reason = new TextComponent("Timed out");
        main.connection.closeChannel(reason);
        game.playerController.releaseUseItem();
        assertNull(game.world);
        assertSame(reason, ((GuiDisconnected) game.currentScreen).getMessage());
    }
}
