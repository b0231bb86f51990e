package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A sound message is the first-commit SerializedBox: the handler plays its sound where and as loud as it says. */
public class NetHandlerSoundTest extends ModuleTestBase {
    private final StringBuilder played = new StringBuilder();

    @Test
    public void aSoundPacketPlaysTheSoundInTheWorld() {
        game.world = new WorldClient(player.connection, new SessionSettings(0L, GameMode.SURVIVAL, false, false, WorldType.DEFAULT),
                0, Difficulty.NORMAL, game.profiler) {
            @Override
            public void playSound(double x, double y, double z, String name, float volume, float pitch, boolean distanceDelay) {
                played.append(name + " " + x + " " + y + " " + z + " " + volume + " " + pitch);
            }
        };
        // positions go in eighths of a block
        main.connection.receivePacket(new SoundEffectPacket("random.click", 1.3D, 64.0D, -2.0D, 0.5F, 1.0F));
        assertEquals("random.click 1.25 64.0 -2.0 0.5 1.0", played.toString());
    }
}
