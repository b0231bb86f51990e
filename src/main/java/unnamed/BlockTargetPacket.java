package unnamed;

public class BlockTargetPacket implements Attacker {

   private BlockPosition target;
   private Direction mode;
   private SyncData data;
   private static final String __OBFID = "CL_00001365";

   public BlockTargetPacket() {
   }

   public BlockTargetPacket(SyncData data, BlockPosition target, Direction mode) {
      this.data = data;
      this.target = target;
      this.mode = mode;
   }

   @Override
   public void read(DataStream buf) {
      this.data = (SyncData)buf.readObject(SyncData.class);
      this.target = buf.readBlockPos();
      this.mode = Direction.fromIndex(buf.readUnsignedByte());
   }

   @Override
   public void write(DataStream buf) {
      buf.writeObject(this.data);
      buf.writeBlockPos(this.target);
      buf.writeByte(this.mode.getIndex());
   }

   public void accept(Handler handler) {
      handler.handle(this);
   }

   public BlockPosition getTarget() {
      return this.target;
   }

   public Direction getMode() {
      return this.mode;
   }

   public SyncData getData() {
      return this.data;
   }

   @Override
   public void handle(Element element) {
      this.accept((Handler)element);
   }
}
