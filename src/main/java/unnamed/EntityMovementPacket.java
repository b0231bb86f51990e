/*
 * Carries one entity's id, a type tag, its position as fixed-point ints, its yaw and pitch
 * rescaled to a 256-step turn, and an optional scaled velocity. The three-argument constructor
 * captures these from a live entity, while the no-argument constructor leaves every field at zero
 * for readFrom to fill. readFrom and writeTo handle the fields in the same order, and the three
 * velocity shorts appear only when velocityCount is positive. acceptVisitor and accept dispatch
 * the packet to a visitor.
 */
package unnamed;

public class EntityMovementPacket implements VisitorElement
{
    private int entityId;
    private int type;
    private int posX;
    private int posY;
    private int posZ;
    private int yaw;
    private int pitch;
    private int velocityX;
    private int velocityY;
    private int velocityZ;
    private int velocityCount;

    private static final String classTag = "CL_00001276";

    /**
     * Leaves all fields zero, so that readFrom can fill them from a stream.
     */
    public EntityMovementPacket()  {}
    public EntityMovementPacket(Entity2 target, int tag) {
        // With a count of zero, no velocity is captured and none is serialized.
        this(target, tag, 0);
    }
    public EntityMovementPacket(Entity2 target, int tag, int count) {
        this.entityId = target.getEntityId();
        // positions are sent as fixed-point values scaled by 32
        this.posX = MathHelper.floor(target.posX * 32.0D);
        this.posY = MathHelper.floor(target.posY * 32.0D);
        this.posZ = MathHelper.floor(target.posZ * 32.0D);
        // The scaling maps 360 degrees to 256 before toAngle, so 90 degrees gives 64.0.
        this.yaw = MathHelper.toAngle(target.rotationYaw * 256.0F / 360.0F);
        this.pitch = MathHelper.toAngle(target.rotationPitch * 256.0F / 360.0F);
        this.type = tag;
        this.velocityCount = count;

        // When count is zero or below, the velocity fields keep their zero defaults.
        if (count > 0) {
            double motionX = target.motionX;
            double motionY = target.motionY;
            double motionZ = target.motionZ;
            // velocity is clamped to +-3.9 before being scaled by 8000
            double clampMax = 3.9;
            if (motionX < -clampMax) {
                motionX = -clampMax;
            }

            if (motionY < -clampMax) {
                motionY = -clampMax;
            }

            if (motionZ < -clampMax) {
                motionZ = -clampMax;
            }

            if (motionX > clampMax) {
                motionX = clampMax;
            }

            if (motionY > clampMax) {
                motionY = clampMax;
            }

            if (motionZ > clampMax) {
                motionZ = clampMax;
            }

            // The clamp keeps the result inside the range of a Java short, so 3.9 gives 31200 and
            // 5.0 also gives 31200. The int cast truncates toward zero.
            this.velocityX = (int)(motionX * (double)8000.0F);
            this.velocityY = (int)(motionY * (double)8000.0F);
            this.velocityZ = (int)(motionZ * (double)8000.0F);
        }
    }

    @Override
    public void readFrom(DataStream stream) {
        // The read order must match writeTo exactly. Any change to one method needs the same
        // change to the other.
        this.entityId = stream.readEntityId();
        this.type = stream.readByte();
        this.posX = stream.readInt();
        this.posY = stream.readInt();
        this.posZ = stream.readInt();
        this.yaw = stream.readByte();
        this.pitch = stream.readByte();
        // This int decides whether three velocity shorts follow. If it is zero or negative, they
        // are absent and the velocity fields keep their previous values.
        this.velocityCount = stream.readInt();
        if (this.velocityCount > 0) {
            this.velocityX = stream.readShort();
            this.velocityY = stream.readShort();
            this.velocityZ = stream.readShort();
        }
    }

    @Override
    public void writeTo(DataStream stream) {
        stream.writeEntityId(this.entityId);
        stream.writeByte(type);
        stream.writeInt(this.posX);
        stream.writeInt(this.posY);
        stream.writeInt(this.posZ);
        stream.writeByte(this.yaw);
        stream.writeByte(this.pitch);
        // Writing a count of zero or below omits the velocity. The reader then stops after this
        // int.
        stream.writeInt(this.velocityCount);
        if (this.velocityCount > 0) {
            stream.writeShort(this.velocityX);
            stream.writeShort(this.velocityY);
            stream.writeShort(this.velocityZ);
        }
    }

    public void acceptVisitor(ElementVisitor visitor) {
        visitor.visit(this);
    }

    public int getEntityId() {
        return this.entityId;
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

    public int getVelocityX() {
        return this.velocityX;
    }

    public int getVelocityY() {
        return this.velocityY;
    }

    public int getVelocityZ() {
        return this.velocityZ;
    }

    public int getYaw() {
        return this.yaw;
    }

    public int getPitch() {
        return this.pitch;
    }

    public int getType(){
        return this.type;
    }

    public int getVelocityCount(){
        return this.velocityCount;
    }

    public void setPosX(int posX) {
        this.posX = posX;
    }

    public void setPosY(int posY) {
        this.posY = posY;
    }

    public void setPosZ(int posZ) {
        this.posZ = posZ;
    }

    public void setVelocityX(int velocityX) {
        this.velocityX = velocityX;
    }

    public void setVelocityY(int velocityY) {
        this.velocityY = velocityY;
    }

    public void setVelocityZ(int velocityZ) {
        this.velocityZ = velocityZ;
    }

    /**
     * This value controls whether writeTo emits the velocity fields.
     */
    public void setVelocityCount(int velocityCount) {
        this.velocityCount = velocityCount;
    }

    @Override
    public void accept(Element visitor) {
        // The argument must be an ElementVisitor, or the cast throws ClassCastException.
        this.acceptVisitor((ElementVisitor) visitor);
    }
}
