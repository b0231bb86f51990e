// Stand-in for the game's client position-and-look packet: keeps the values it is built with and hands them back.
package unnamed;

public class ClientPosLookPacket implements Packet {
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    private boolean onGround;

    public ClientPosLookPacket(double x, double y, double z, float yaw, float pitch, boolean onGround) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        this.onGround = onGround;
    }

    public double getY() {
        return y;
    }

    public float getYaw() {
        return yaw;
    }
}
