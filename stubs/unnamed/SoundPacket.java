// Stand-in for the game's packet that plays a sound at a point: keeps the sound, volume, pitch and position.
// It is the sound played at a place (PositionedSoundRecord) under another name, as the
// first-commit client world builds it with the same values.
package unnamed;

public class SoundPacket extends PositionedSoundRecord implements Packet {
    public SoundPacket(ResourceLocation sound, float volume, float pitch, float x, float y, float z) {
        super(sound, volume, pitch, x, y, z);
    }
}
