/*
 * Listens to container events for the game client. Only playEvent acts, by sending the item and
 * event number through the player controller's slot packet. The other three callbacks do nothing.
 */
package unnamed;

import java.util.List;

public class WorldListener implements WorldAccess {

  private final Minecraft minecraft;
  private static final String CLASS_ID = "CL_00000751";

  public WorldListener(Minecraft minecraft) {
    this.minecraft = minecraft;
  }

  @Override
  public void onEntitiesChanged(SlotContainer container, List entities) {
    // do nothing
  }

  @Override
  public void playEvent(SlotContainer container, int event, ItemStack item) {
    // The item goes first and the event second, the reverse of this method's own parameter order.
    minecraft.playerController.sendSlotPacket(item, event);
  }

  @Override
  public void markBlockRangeForRenderUpdate(SlotContainer container, int a, int b) {
    // do nothing
  }

  @Override
  public void onBlockUpdated(SlotContainer container, IInventory pos) {
    // do nothing
  }
}
