// Stand-in for the packet sending the player's yaw, pitch and ground flag.
package unnamed;

public class PlayerLookPacket extends PlayerFlyingPacket {
    protected float yaw;
    protected float pitch;

    public PlayerLookPacket() {
    }

    public PlayerLookPacket(float yaw, float pitch, boolean onGround) {
        super(onGround);
        this.yaw = yaw;
        this.pitch = pitch;
    }
}
