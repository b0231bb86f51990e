/*
 * Packet carrying an int and an item stack. The constructor copies the stack so later changes to
 * the caller's stack don't reach the packet, and a null stack stays null. The fields are read and
 * written in the same order: a short, then the item stack.
 */
package unnamed;

public class BlockStateData2 implements Packet {
   private int meta;
   private ItemStack data;
   private static final String __OBFID = "CL_00001369";

   public BlockStateData2() {
   }

   public BlockStateData2(int metaIn, ItemStack dataIn) {
      this.meta = metaIn;
      this.data = dataIn != null?dataIn.copy():null;
   }

   public void acceptVisitor(EventListener2 visitor) {
      visitor.onHeal(this);
   }

   @Override
   public void readFromNBT(PacketBuffer buf) {
      this.meta = buf.readShort();
      this.data = buf.readItemStack();
   }

   @Override
   public void writeToNBT(PacketBuffer buf) {
      buf.writeShort(this.meta);
      buf.writeItemStack(this.data);
   }

   public int getMeta() {
      return this.meta;
   }

   public ItemStack getData() {
      return this.data;
   }

   @Override
   public void handle(Element handlerIn) {
      // The handler must be an EventListener2, or the cast throws ClassCastException; the packet
      // is then passed to its onHeal.
      this.acceptVisitor((EventListener2)handlerIn);
   }
}
