// Stand-in for the game's server position-and-look packet: keeps the values it is built with and hands them back.
package unnamed;

import java.util.Set;

public class ServerPosLookPacket implements Packet {
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    private Set<PosLookFlag> flags;

    public ServerPosLookPacket(double x, double y, double z, float yaw, float pitch, Set<PosLookFlag> flags) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        this.flags = flags;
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

    public float getYaw() {
        return yaw;
    }

    public float getPitch() {
        return pitch;
    }

    public Set<PosLookFlag> getFlags() {
        return flags;
    }

    // Added for the client's packet handler test (ngtests): the connection hands a received packet
    // to the client's handler.
    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handlePlayerPosLook(this);
    }
}
