// Stand-in for the game's inventory slot.
package unnamed;

import java.util.*;

public class Slot extends ContainerSlot {
    public Slot(Inventory inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    public void onTake(Player player, ItemStack stack) {}
    public void collectInto(ArrayList list) {}
    public SpriteHolder getHolder() { return null; }
    public int getX() { return this.xDisplayPosition; }
    public int getY() { return this.yDisplayPosition; }
    public boolean getHasStack() { return false; }
    public int slotNumber;
    public int xDisplayPosition;
    public int yDisplayPosition;

    private int width;
    private int height;

    public Slot(int x, int y, int width, int height) {
        super(null, 0, x, y);
        this.xDisplayPosition = x;
        this.yDisplayPosition = y;
        this.width = width;
        this.height = height;
    }

    public boolean fit(SpriteHolder holder) {
        return false;
    }

    public boolean isValid(ItemStack par1) { return false; }

    // Hooks the first-commit subclasses override; each does nothing here.
    protected boolean isFilterActive() { return false; }
}
