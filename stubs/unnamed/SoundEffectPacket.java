// Stand-in for the game's sound-effect packet: keeps the values it is built with and hands them back.
package unnamed;

public class SoundEffectPacket implements Packet {
    private String soundName;
    private double x;
    private double y;
    private double z;
    private float volume;
    private float pitch;

    public String getSoundName() {
        return soundName;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public float getVolume() {
        return volume;
    }

    public float getPitch() {
        return pitch;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleSoundEffect(this);
    }
}
