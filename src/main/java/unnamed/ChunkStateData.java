/*
 * Carries a snapshot of one living entity (id, type, fixed-point position, byte angles, scaled
 * motion and watched data) between the entity-side constructor and the buffer codec. Either the
 * entity constructor or read fills the fields, and write must emit them in exactly the order read
 * consumes them. Dispatch goes through visit, which hands the packet to the listener's
 * handleChunkStateData.
 */
package unnamed;

import java.util.List;

public class ChunkStateData
implements Packet {
    private static final String CLASS_ID = "CL_00001279";
    private int tickId;
    private int level;
    private int posX;
    private int posY;
    private int posZ;
    private int motionX;
    private int motionY;
    private int motionZ;
    private byte yaw;
    private byte pitch;
    private byte roll;
    private DataWatcher blocks;
    private List entries;

    public ChunkStateData() {
    }

    public ChunkStateData(LivingEntity entity) {
        this.tickId = entity.getEntityId();
        // The type id is narrowed to a byte and kept sign-extended, so an id of 200 is held here
        // as -56; write masks it back to 200, and read always yields 0..255.
        this.level = (byte)EntityList.getTypeId(entity);
        // Positions are sent as fixed-point values (1/32 block)
        this.posX = MathUtil.floor(entity.posX * 32.0);
        // floor rounds toward negative infinity, so a coordinate of -0.1 becomes -4, not -3.
        this.posY = MathUtil.floor(entity.posY * 32.0);
        this.posZ = MathUtil.floor(entity.posZ * 32.0);
        // Degrees map to 256 steps per turn: 90 becomes 64, while 270 becomes 192, which wraps to
        // -64 in the byte cast.
        this.yaw = (byte)((float)(entity.rotationYaw * 256.0f) / 360.0f);
        this.pitch = (byte)((float)(entity.rotationPitch * 256.0f) / 360.0f);
        this.roll = (byte)((float)(entity.headYaw * 256.0f) / 360.0f);
        // Clamp motion so it fits into a short after scaling
        double limit = 3.9;
        double clampedX = entity.motionX;
        double clampedY = entity.motionY;
        double clampedZ = entity.motionZ;
        if (clampedX < -limit) {
            clampedX = -limit;
        }
        if (clampedY < -limit) {
            clampedY = -limit;
        }
        if (clampedZ < -limit) {
            clampedZ = -limit;
        }
        if (clampedX > limit) {
            clampedX = limit;
        }
        if (clampedY > limit) {
            clampedY = limit;
        }
        if (clampedZ > limit) {
            clampedZ = limit;
        }
        // The int cast truncates toward zero, so -0.0001 scales to -0.8 and is sent as 0.
        this.motionX = (int)(clampedX * 8000.0);
        this.motionY = (int)(clampedY * 8000.0);
        this.motionZ = (int)(clampedZ * 8000.0);
        this.blocks = entity.getDataWatcher();
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.tickId = buffer.readVarInt();
        this.level = buffer.readByte() & 0xFF;
        this.posX = buffer.readInt();
        this.posY = buffer.readInt();
        this.posZ = buffer.readInt();
        this.yaw = buffer.readByte();
        this.pitch = buffer.readByte();
        this.roll = buffer.readByte();
        this.motionX = buffer.readShort();
        this.motionY = buffer.readShort();
        this.motionZ = buffer.readShort();
        this.entries = DataWatcher.readEntries(buffer);
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeVarInt(this.tickId);
        buffer.writeByte(this.level & 0xFF);
        buffer.writeInt(this.posX);
        buffer.writeInt(this.posY);
        buffer.writeInt(this.posZ);
        buffer.writeByte(this.yaw);
        buffer.writeByte(this.pitch);
        buffer.writeByte(this.roll);
        buffer.writeShort(this.motionX);
        buffer.writeShort(this.motionY);
        buffer.writeShort(this.motionZ);
        // Watched data goes last, after the fixed-size fields, which is where read's readEntries
        // expects it.
        this.blocks.writeTo(buffer);
    }

    public void accept(ElementVisitor visitor) {
        visitor.handleChunkStateData(this);
    }

    /**
     * On a received packet, read has already filled entries. On a constructed one it is null until
     * the first call, which pulls the list from the watcher and caches it.
     */
    public List getEntries() {
        if (this.entries == null) {
            this.entries = this.blocks.getAllEntries();
        }
        return this.entries;
    }

    public int getTickId() {
        return this.tickId;
    }

    public int getLevel() {
        return this.level;
    }

    public int getPosX() {
        return this.posX;
    }

    public int getPosY() {
        return this.posY;
    }

    public int getPosZ() {
        return this.posZ;
    }

    public int getMotionX() {
        return this.motionX;
    }

    public int getMotionY() {
        return this.motionY;
    }

    public int getMotionZ() {
        return this.motionZ;
    }

    public byte getYaw() {
        return this.yaw;
    }

    public byte getPitch() {
        return this.pitch;
    }

    public byte getRoll() {
        return this.roll;
    }

    @Override
    public void visit(PacketListener handler) {
        this.accept((ElementVisitor)handler);
    }
}
