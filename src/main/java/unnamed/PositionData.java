/*
 * Carries an entity's id, fixed-point position, two byte angles and ground flag as a network
 * packet. The field names do not match what they hold. x holds the entity id, and y, z and yaw
 * hold the fixed-point X, Y and Z. pitch holds the yaw byte and rotation holds the pitch byte.
 * readData and writeData use the same field order, and processPacket hands the packet to a
 * PacketHandler.
 */
package unnamed;

public class PositionData implements Packet {
   private int x;
   private int y;
   private int z;
   private int yaw;
   private byte pitch;
   private byte rotation;
   private boolean onGround;
   private static final String CLASS_ID = "CL_00001340";

   public PositionData() {
   }

   public PositionData(Entity2 entity) {
      this.x = entity.getEntityId();
      // Positions as fixed-point values (1/32), angles scaled to a byte
      this.y = MathHelper3.floor_double(entity.posX * 32.0);
      this.z = MathHelper3.floor_double(entity.posY * 32.0);
      this.yaw = MathHelper3.floor_double(entity.posZ * 32.0);
      // A yaw of 270 gives int 192, which the byte cast turns into -64; a yaw of 360 gives 256,
      // which wraps to 0.
      this.pitch = (byte)((int)(entity.rotationYaw * 256.0F / 360.0F));
      this.rotation = (byte)((int)(entity.rotationPitch * 256.0F / 360.0F));
      this.onGround = entity.onGround;
   }

   public PositionData(int x, int y, int z, int yaw, byte pitch, byte rotation, boolean onGround) {
      this.x = x;
      this.y = y;
      this.z = z;
      this.yaw = yaw;
      this.pitch = pitch;
      this.rotation = rotation;
      this.onGround = onGround;
   }

   @Override
   public void readData(PacketBuffer buf) {
      this.x = buf.readVarInt();
      this.y = buf.readInt();
      this.z = buf.readInt();
      this.yaw = buf.readInt();
      this.pitch = buf.readByte();
      this.rotation = buf.readByte();
      this.onGround = buf.readBoolean();
   }

   @Override
   public void writeData(PacketBuffer buf) {
      // Any change to this order must be mirrored in readData, or the fields decode into the wrong
      // slots.
      buf.writeVarInt(this.x);
      buf.writeInt(this.y);
      buf.writeInt(this.z);
      buf.writeInt(this.yaw);
      buf.writeByte(this.pitch);
      buf.writeByte(this.rotation);
      buf.writeBoolean(this.onGround);
   }

   public void accept(PacketHandler handler) {
      handler.handleMessage(this);
   }

   public int getX() {
      return this.x;
   }

   public int getY() {
      return this.y;
   }

   public int getZ() {
      return this.z;
   }

   public int getYaw() {
      return this.yaw;
   }

   public byte getPitch() {
      return this.pitch;
   }

   public byte getRotation() {
      return this.rotation;
   }

   public boolean isOnGround() {
      return this.onGround;
   }

   @Override
   public void processPacket(PacketListener listener) {
      // The cast throws ClassCastException if the listener is not a PacketHandler.
      this.accept((PacketHandler) listener);
   }
}
