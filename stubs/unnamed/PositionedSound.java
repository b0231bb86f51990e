// Stand-in for the game's sound at a place: a sound name and a pitch.
package unnamed;

public class PositionedSound {
    protected ResourceLocation location;
    protected float pitch = 1.0F;

    public PositionedSound() {
    }

    public PositionedSound(ResourceLocation location, float pitch) {
        this.location = location;
        this.pitch = pitch;
    }

    public static PositionedSound create(ResourceLocation location, float pitch) {
        return new PositionedSound(location, pitch);
    }
}
