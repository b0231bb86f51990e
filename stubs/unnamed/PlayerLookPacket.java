// Stand-in for the packet sending the player's yaw, pitch and ground flag: the first-commit
// RotationState under the name its senders use.
package unnamed;

public class PlayerLookPacket extends RotationState {
    public PlayerLookPacket(float yaw, float pitch, boolean onGround) {
        super(yaw, pitch, onGround);
    }
}
