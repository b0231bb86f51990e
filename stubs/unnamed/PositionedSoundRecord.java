// Stand-in for the game's sound played at a place: keeps its location, volume, pitch and position.
package unnamed;

public class PositionedSoundRecord {
    protected final ResourceLocation location;
    protected float volume;
    protected float pitch;
    protected float xPosF;
    protected float yPosF;
    protected float zPosF;

    public PositionedSoundRecord(ResourceLocation location, float volume, float pitch, float x, float y, float z) {
        this.location = location;
        this.volume = volume;
        this.pitch = pitch;
        this.xPosF = x;
        this.yPosF = y;
        this.zPosF = z;
    }

    // A sound not tied to a place, at full volume and the given pitch.
    public static PositionedSoundRecord create(ResourceLocation location, float pitch) {
        return new PositionedSoundRecord(location, 1.0F, pitch, 0.0F, 0.0F, 0.0F);
    }
}
