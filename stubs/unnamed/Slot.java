// Stand-in for the game's inventory slot.
package unnamed;

import java.util.*;

public class Slot extends ContainerSlot {
    public Slot(Inventory inventory, int index, int x, int y) {
        super(inventory, index, x, y);
        // The place is also kept under the names the creative screen moves slots by.
        this.xDisplayPosition = x;
        this.yDisplayPosition = y;
    }

    public void onTake(Player player, ItemStack stack) {}
    /** As a place on a texture atlas: adds this slot if it holds a sprite, else the slots its space was split into. */
    public void collectInto(ArrayList list) {
        if (this.holder != null) {
            list.add(this);
        } else if (this.subSlots != null) {
            for (Slot slot : this.subSlots) {
                slot.collectInto(list);
            }
        }
    }
    /** The sprite placed in this slot, or null. */
    public SpriteHolder getHolder() { return this.holder; }
    public int getX() { return this.xDisplayPosition; }
    public int getY() { return this.yDisplayPosition; }
    // Whether the slot holds a stack, under the name the creative screen asks.
    public boolean getHasStack() { return hasStack(); }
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

    private SpriteHolder holder;
    private List<Slot> subSlots;

    /**
     * Places the sprite here if it fits in a free slot: a sprite of the slot's size takes it whole;
     * a smaller one takes the top left corner, and the rest is split into the free space to its
     * right and the free space below it, which later sprites can take.
     */
    public boolean fit(SpriteHolder holder) {
        if (this.holder != null || holder.getWidth() > this.width || holder.getHeight() > this.height) {
            return false;
        }
        // A place already split for a smaller sprite is not taken whole again.
        if (this.subSlots == null && holder.getWidth() == this.width && holder.getHeight() == this.height) {
            this.holder = holder;
            return true;
        }
        if (this.subSlots == null) {
            this.subSlots = new ArrayList<Slot>();
            this.subSlots.add(new Slot(this.xDisplayPosition, this.yDisplayPosition, holder.getWidth(), holder.getHeight()));
            if (this.width > holder.getWidth()) {
                this.subSlots.add(new Slot(this.xDisplayPosition + holder.getWidth(), this.yDisplayPosition, this.width - holder.getWidth(), holder.getHeight()));
            }
            if (this.height > holder.getHeight()) {
                this.subSlots.add(new Slot(this.xDisplayPosition, this.yDisplayPosition + holder.getHeight(), this.width, this.height - holder.getHeight()));
            }
        }
        for (Slot slot : this.subSlots) {
            if (slot.fit(holder)) {
                return true;
            }
        }
        return false;
    }

    // Whether the slot takes a stack is isValid, the name the first-commit slot subclasses override
    // (the horse's armour slot, FilteredPathFinder), which a plain slot answers as a container slot does.
    @Override
    public boolean isItemValid(ItemStack stack) { return isValid(stack); }
    public boolean isValid(ItemStack par1) { return super.isItemValid(par1); }

    // Hooks the first-commit subclasses override; each does nothing here.
    protected boolean isFilterActive() { return false; }
}
