package unnamed;

/** The movement update event under the name the local player's update posts it by. */
public class PlayerMovePacket extends UpdateEvent {

    public PlayerMovePacket() {
    }

    public PlayerMovePacket(double y, float yaw, float pitch, boolean onGround) {
        super(y, yaw, pitch, onGround);
    }
}
