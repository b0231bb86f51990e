// Stand-in for the packet sending the player's position, yaw, pitch and ground flag: the first-commit
// PacketPlayerPosLook under the name its senders use.
package unnamed;

public class PlayerPositionLookPacket extends PacketPlayerPosLook {
    public PlayerPositionLookPacket(double x, double y, double z, float yaw, float pitch, boolean onGround) {
        super(x, y, z, yaw, pitch, onGround);
    }
}
