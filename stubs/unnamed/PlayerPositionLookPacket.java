// Stand-in for the packet sending the player's position, yaw, pitch and ground flag.
package unnamed;

public class PlayerPositionLookPacket extends PlayerLookPacket {
    protected double x;
    protected double y;
    protected double z;

    public PlayerPositionLookPacket() {
    }

    public PlayerPositionLookPacket(double x, double y, double z, float yaw, float pitch, boolean onGround) {
        super(yaw, pitch, onGround);
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
