// Stand-in for the game's sound-effect packet: the first-commit SerializedBox (the sound's name, position in eighths,
// volume and pitch) under the name the client's handler uses.
package unnamed;

public class SoundEffectPacket extends SerializedBox {
    public SoundEffectPacket(String soundName, double x, double y, double z, float volume, float pitch) {
        super(soundName, x, y, z, volume, pitch);
    }

    public String getSoundName() {
        return getName();
    }

    public double getX() {
        return getOffsetX();
    }

    public double getY() {
        return getOffsetY();
    }

    public double getZ() {
        return getOffsetZ();
    }

    public float getVolume() {
        return getScale();
    }

    public float getPitch() {
        return getAlpha();
    }
}
