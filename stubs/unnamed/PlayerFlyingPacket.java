// Stand-in for the packet telling the server only whether the player is on the ground.
package unnamed;

public class PlayerFlyingPacket implements Packet {
    public boolean onGround;

    public PlayerFlyingPacket() {
    }
}
