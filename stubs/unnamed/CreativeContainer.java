// Stand-in for the game's creative inventory container: the list of items shown, the player, and the
// scroll position; it can scroll when the items fill more than its five rows of nine.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CreativeContainer extends Container {
    public List itemList = new ArrayList();
    private final EntityPlayer player;
    private float scrollPosition;

    public CreativeContainer(EntityPlayer player) {
        this.player = player;
    }

    public void scrollTo(float position) {
        this.scrollPosition = position;
    }

    public boolean canScroll() {
        return itemList.size() > 45;
    }

    @Override
    public boolean canInteractWith(PlayerEntity player) {
        return true;
    }
}
