package unnamed;

import static org.junit.Assert.assertEquals;

import io.netty.buffer.Unpooled;

import org.junit.Test;

/** A sound message is the first-commit SerializedBox: the handler plays its sound where and as loud as it says. */
public class NetHandlerSoundTest extends ModuleTestBase {
    @Test
    public void aSoundPacketPlaysTheSoundInTheWorld() {
        // positions go in eighths of a block; the packet is written and read back as off the wire
        PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
        new SoundEffectPacket("random.click", 1.3D, 64.0D, -2.0D, 0.5F, 1.0F).write(buf);
        SoundEffectPacket sound = new SoundEffectPacket("", 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
        sound.read(buf);
        main.connection.receivePacket(sound);
        PositionedSoundRecord played = (PositionedSoundRecord) game.getSoundHandler().played.get(0);
        assertEquals("random.click 1.25 64.0 -2.0 0.5 1.0", played.location.getResourcePath() + " " + played.xPosF + " "
                + played.yPosF + " " + played.zPosF + " " + played.volume + " " + played.pitch);
        assertEquals(true, game.getSoundHandler().sndManager.isSoundPlaying(played));
    }
}
