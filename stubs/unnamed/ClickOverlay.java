// Stand-in for the game's creative screen listener on the player's inventory container: counts the
// changes it is told of; the client does nothing else with them here.
package unnamed;

import java.util.List;

public class ClickOverlay implements WorldAccess {
    private final Minecraft mc;
    public int changes;

    public ClickOverlay(Minecraft mc) {
        this.mc = mc;
    }

    public void onEntitiesChanged(SlotContainer container, List list) {
        changes++;
    }

    public void playEvent(SlotContainer container, int type, ItemStack data) {
        changes++;
    }

    public void markBlockRangeForRenderUpdate(SlotContainer container, int x1, int y1) {
        changes++;
    }

    public void onBlockUpdated(SlotContainer container, IInventory inventory) {
        changes++;
    }
}
