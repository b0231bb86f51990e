package unnamed;

public class PacketPlayerPosLook extends PacketPlayerPos {
    private static final String LINK_ID = "CL_00001362";

    public PacketPlayerPosLook() {
        this.moving = true;
        this.rotating = true;
    }

    public PacketPlayerPosLook(double x, double y, double z,
        float yaw, float pitch, boolean onGround) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        this.onGround = onGround;
        this.moving = true;
        this.rotating = true;
    }

    @Override
    public void readData(PacketBuffer buf) {
        this.x = buf.readDouble();
        this.y = buf.readDouble();
        this.z = buf.readDouble();
        this.yaw = buf.readFloat();
        this.pitch = buf.readFloat();
        super.readData(buf);
    }

    @Override
    public void writeData(PacketBuffer buf) {
        buf.writeDouble(x);
        buf.writeDouble(y);
        buf.writeDouble(z);
        buf.writeFloat(yaw);
        buf.writeFloat(pitch);
        super.writeData(buf);
    }

    @Override
    public void processPacket(NetHandler handler) {
        super.handle((PlayServerNetHandler) handler);
    }
}
