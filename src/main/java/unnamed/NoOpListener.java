/*
 * Packet with no payload; handling casts the listener to EventListener and passes this packet to
 * its onItemUse.
 */
package unnamed;

public class NoOpListener implements Packet {
   private static final String __OBFID = "CL_00001345";

   @Override
   public void onBegin(ConfigurationAccess buffer) {
   }

   @Override
   public void onEnd(ConfigurationAccess buffer) {
   }

   public void onEvent(EventListener listener) {
      listener.onItemUse(this);
   }

   @Override
   public void handle(PacketListener listener) {
      this.onEvent((EventListener) listener);
   }
}
