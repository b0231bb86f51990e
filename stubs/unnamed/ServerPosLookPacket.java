// Stand-in for the game's server position-and-look packet: the first-commit PlayerPosLookPacket under the name the
// client's handler uses.
package unnamed;

import java.util.Set;

public class ServerPosLookPacket extends PlayerPosLookPacket {
    public ServerPosLookPacket(double x, double y, double z, float yaw, float pitch, Set<PosLookFlag> flags) {
        super(x, y, z, yaw, pitch, flags);
    }

    public Set<PosLookFlag> getFlags() {
        return getRelativeFlags();
    }

    // The connection hands a received packet
    // to the client's handler.
    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handlePlayerPosLook(this);
    }
}
