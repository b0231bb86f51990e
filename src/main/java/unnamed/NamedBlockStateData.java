/*
 * Holds a name, a metadata mode byte and, for modes 0 and 2 only, a display name and block state.
 * readData and writeData handle the fields in the same order: name, mode byte, then display name
 * and state id when the mode is 0 or 2. Visitors reach the object through accept, which hands off
 * to acceptVisitor.
 */
package unnamed;

public class NamedBlockStateData implements Attacker {

   private String name;
   private String displayName;
   private BlockState2 blockState;
   private int metadata;
   private static final String __OBFID = "CL_00001333";

   public NamedBlockStateData() {}

   public NamedBlockStateData(NamedBlock block, int metadata) {
      this.name = block.getName();
      this.displayName = block.getDisplayName();
      this.blockState = block.getBlockState().getState();
      this.metadata = metadata;
   }

   @Override
   public void readData(DataStream stream) {
      this.name = stream.readString(16);
      this.metadata = stream.readByte();
      // modes 0 and 2 carry the display name and state
      if (this.metadata == 0 || this.metadata == 2) {
         this.displayName = stream.readString(32);
         // The state is looked up from the string id that writeData writes with getName(). For any
         // other mode, displayName and blockState keep their previous values, which are null on an
         // instance made with the no-argument constructor.
         this.blockState = BlockState2.fromId(stream.readString(16));
      }

   }

   @Override
   public void writeData(DataStream stream) {
      stream.writeString(this.name);
      stream.writeByte(this.metadata);
      // In modes 0 and 2 blockState must be non-null, or getName() throws a NullPointerException.
      if (this.metadata == 0 || this.metadata == 2) {
         stream.writeString(this.displayName);
         stream.writeString(this.blockState.getName());
      }

   }

   public void acceptVisitor(ElementVisitor visitor) {
      visitor.visit(this);
   }

   public String getName() {
      return this.name;
   }

   public String getDisplayName() {
      return this.displayName;
   }

   public int getMetadata() {
      return this.metadata;
   }

   public BlockState2 getBlockState() {
      return this.blockState;
   }

   @Override
   public void accept(Visitor visitor) {
      // Throws ClassCastException if the visitor is not an ElementVisitor.
      this.acceptVisitor((ElementVisitor)visitor);
   }
}
