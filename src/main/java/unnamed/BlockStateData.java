/*
 * Network packet describing a particle effect: its type, a long-distance flag, position, per-axis
 * offsets, speed, count and extra int arguments. readPacketData and writePacketData use the same
 * field order. The number of trailing varints is not sent; both sides take it from the particle's
 * getArgumentCount, so they must agree on that count. handle and accept pass the packet to the
 * handler's handleParticles.
 */
package unnamed;

public class BlockStateData implements Packet {
   private ParticleType particle;
   private boolean longDistance;
   private float x;
   private float y;
   private float z;
   private float xOffset;
   private float yOffset;
   private float zOffset;
   private float speed;
   private int count;
   private int[] data;
   private static final String classId = "CL_00001308";

   public BlockStateData() {
   }

   /**
    * The data array is stored as given, and writePacketData reads getArgumentCount entries from
    * it.
    */
   public BlockStateData(ParticleType particle, boolean longDistance, float x, float y, float z, float xOffset, float yOffset, float zOffset, float speed, int count, int... data) {
      this.particle = particle;
      this.longDistance = longDistance;
      this.x = x;
      this.y = y;
      this.z = z;
      this.xOffset = xOffset;
      this.yOffset = yOffset;
      this.zOffset = zOffset;
      this.speed = speed;
      this.count = count;
      this.data = data;
   }

   @Override
   public void readPacketData(PacketBuffer buf) {
      this.particle = ParticleType.getById(buf.readInt());
      // An unknown id falls back to BARRIER, so the argument count below always comes from a real
      // type.
      if(this.particle == null) {
         this.particle = ParticleType.BARRIER;
      }

      this.longDistance = buf.readBoolean();
      this.x = buf.readFloat();
      this.y = buf.readFloat();
      this.z = buf.readFloat();
      this.xOffset = buf.readFloat();
      this.yOffset = buf.readFloat();
      this.zOffset = buf.readFloat();
      this.speed = buf.readFloat();
      this.count = buf.readInt();
      int argumentCount = this.particle.getArgumentCount();
      // The array is sized by the particle type, not by anything in the stream.
      this.data = new int[argumentCount];

      for(int i = 0; i < argumentCount; ++i) {
         this.data[i] = buf.readVarInt();
      }

   }

   @Override
   public void writePacketData(PacketBuffer data) {
      data.writeInt(this.particle.getId());
      data.writeBoolean(this.longDistance);
      data.writeFloat(this.x);
      data.writeFloat(this.y);
      data.writeFloat(this.z);
      data.writeFloat(this.xOffset);
      data.writeFloat(this.yOffset);
      data.writeFloat(this.zOffset);
      data.writeFloat(this.speed);
      data.writeInt(this.count);
      // data must hold at least this many entries, or the loop throws
      // ArrayIndexOutOfBoundsException.
      int argumentCount = this.particle.getArgumentCount();

      for(int i = 0; i < argumentCount; ++i) {
         data.writeVarInt(this.data[i]);
      }

   }

   public ParticleType getParticle() {
      return this.particle;
   }

   public boolean isLongDistance() {
      return this.longDistance;
   }

   /**
    * Coordinates are sent as floats and only widened to double here.
    */
   public double getX() {
      return (double)this.x;
   }

   public double getY() {
      return (double)this.y;
   }

   public double getZ() {
      return (double)this.z;
   }

   public float getXOffset() {
      return this.xOffset;
   }

   public float getYOffset() {
      return this.yOffset;
   }

   public float getZOffset() {
      return this.zOffset;
   }

   public float getSpeed() {
      return this.speed;
   }

   public int getCount() {
      return this.count;
   }

   public int[] getData() {
      return this.data;
   }

   public void handle(PacketHandler handler) {
      handler.handleParticles(this);
   }

   @Override
   public void accept(EventListener handler) {
      // The listener must be a PacketHandler, or this cast throws ClassCastException.
      this.handle((PacketHandler)handler);
   }

}
