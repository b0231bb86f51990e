package unnamed;

public class PositionPacket extends MovementPacketBase {
    private static final String CLASS_ID = "CL_00001361";

    public PositionPacket() {
        this.hasPosition = true;
    }

    public PositionPacket(double x, double y, double z, boolean onGround) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.onGround = onGround;
        this.hasPosition = true;
    }

    @Override
    public void readPacketData(PacketBuffer buf) {
        this.x = buf.readDouble();
        this.y = buf.readDouble();
        this.z = buf.readDouble();
        super.readPacketData(buf);
    }

    @Override
    public void writePacketData(PacketBuffer buf) {
        buf.writeDouble(this.x);
        buf.writeDouble(this.y);
        buf.writeDouble(this.z);
        super.writePacketData(buf);
    }

    @Override
    public void processPacket(EventListener listener) {
        super.processPacket((PacketHandler) listener);
    }
}
