// Stand-in for the game's packet that plays a sound at a point: keeps the sound, volume, pitch and position.
package unnamed;

public class SoundPacket implements Packet {
    private final ResourceLocation sound;
    private final float volume;
    private final float pitch;
    private final float x;
    private final float y;
    private final float z;

    public SoundPacket(ResourceLocation sound, float volume, float pitch, float x, float y, float z) {
        this.sound = sound;
        this.volume = volume;
        this.pitch = pitch;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
