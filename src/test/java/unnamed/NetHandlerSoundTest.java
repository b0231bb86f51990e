package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A sound message is the first-commit SerializedBox: the handler plays its sound where and as loud as it says. */
public class NetHandlerSoundTest extends ModuleTestBase {
    @Test
    public void aSoundPacketPlaysTheSoundInTheWorld() {
        // positions go in eighths of a block
        main.connection.receivePacket(new SoundEffectPacket("random.click", 1.3D, 64.0D, -2.0D, 0.5F, 1.0F));
        PositionedSoundRecord played = (PositionedSoundRecord) game.getSoundHandler().played.get(0);
        assertEquals("random.click 1.25 64.0 -2.0 0.5 1.0", played.location.getResourcePath() + " " + played.xPosF + " "
                + played.yPosF + " " + played.zPosF + " " + played.volume + " " + played.pitch);
        assertEquals(true, game.getSoundHandler().sndManager.isSoundPlaying(played));
    }
}
