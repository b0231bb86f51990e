package unnamed;

// Stand-in for the game's player position message: the first-commit PositionPacket under the name its senders use.
public class PlayerPositionPacket extends PositionPacket {
    public PlayerPositionPacket(double x, double y, double z, boolean onGround) {
        super(x, y, z, onGround);
    }
}
