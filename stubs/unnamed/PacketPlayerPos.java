// Stand-in for the game's base of the player position/look packets, a PlayerFlyingPacket: position, rotation, flags; it
// reads and writes only the on-ground flag and hands itself to a server-side handler.
package unnamed;

public class PacketPlayerPos extends PlayerFlyingPacket {
    protected double x;
    protected double y;
    protected double z;
    protected float yaw;
    protected float pitch;
    protected boolean moving;
    protected boolean rotating;

    public void readData(PacketBuffer buf) {
        this.onGround = buf.readBoolean();
    }

    public void writeData(PacketBuffer buf) {
        buf.writeBoolean(this.onGround);
    }

    public void handle(PlayServerNetHandler handler) {
        handler.processPlayer(this);
    }

    public void processPacket(NetHandler handler) {
        handle((PlayServerNetHandler) handler);
    }
}
