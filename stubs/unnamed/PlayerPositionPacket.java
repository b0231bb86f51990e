package unnamed;

// Stand-in for the game's player position message: a position and whether the player is on the ground.
public class PlayerPositionPacket extends PlayerFlyingPacket {
    private double x;
    private double y;
    private double z;

    public PlayerPositionPacket() {
    }

    public PlayerPositionPacket(double x, double y, double z, boolean onGround) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.onGround = onGround;
    }

    @Override
    public void readPacketData(PacketBuffer buffer) {
        x = buffer.readDouble();
        y = buffer.readDouble();
        z = buffer.readDouble();
        onGround = buffer.readBoolean();
    }

    @Override
    public void writePacketData(PacketBuffer buffer) {
        buffer.writeDouble(x);
        buffer.writeDouble(y);
        buffer.writeDouble(z);
        buffer.writeBoolean(onGround);
    }
}
