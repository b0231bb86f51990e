// Stand-in for the game's base of the player movement packets, a PlayerFlyingPacket (its on-ground flag): position
// and whether a position is carried; it reads and writes only the on-ground flag.
package unnamed;

public class MovementPacketBase extends PlayerFlyingPacket {
    protected double x;
    protected double y;
    protected double z;
    protected boolean hasPosition;

    public void readPacketData(PacketBuffer buf) {
        this.onGround = buf.readBoolean();
    }

    public void writePacketData(PacketBuffer buf) {
        buf.writeBoolean(this.onGround);
    }

    /** Nothing to hand over to in this stand-in. */
    public void processPacket(EventListener listener) {
    }
}
