// Stand-in for the game's sound played at a point (also the event of a sound): keeps the sound, volume, pitch and position.
package unnamed;

public class SoundEvent extends Event {
    protected final ResourceLocation sound;
    private final float volume;
    private final float pitch;
    private final float x;
    private final float y;
    private final float z;

    public SoundEvent(ResourceLocation sound, float volume, float pitch, float x, float y, float z) {
        this.sound = sound;
        this.volume = volume;
        this.pitch = pitch;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
