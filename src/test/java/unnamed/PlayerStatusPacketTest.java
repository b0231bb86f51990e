package unnamed;

import static org.junit.Assert.assertEquals;

import io.netty.buffer.Unpooled;

import org.junit.Test;

/** The server's health, experience and brand packets reach the local player's own setters. */
public class PlayerStatusPacketTest extends ModuleTestBase {
    @Test
    public void statusPacketsReachTheLocalPlayer() {
        player.maxInvulnerableTime = 20;
        main.connection.receivePacket(new UpdateHealthPacket(20.0F, 20, 5.0F));
        main.connection.receivePacket(new UpdateHealthPacket(14.0F, 18, 5.0F));
        assertEquals(14.0F, player.getHealth(), 0.0F);
        assertEquals(10, player.hurtTime);

        // the experience packet as it comes off the wire
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        new FloatIntData(0.25F, 40, 3).write(buffer);
        FloatIntData experience = new FloatIntData();
        experience.read(buffer);
        main.connection.receivePacket(experience);
        assertEquals(0.25F, player.experienceProgress, 0.0F);
        assertEquals(40, player.experienceTotal);
        assertEquals(3, player.experienceLevel);

        main.connection.receivePacket(new CustomPayloadPacket("MC|Brand", new PacketBuffer(Unpooled.buffer()).writeString("plain")));
        assertEquals("plain", player.getServerBrand());
    }
}
