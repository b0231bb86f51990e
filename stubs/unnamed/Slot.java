// Stand-in for the game's inventory slot.
package unnamed;

public class Slot extends ContainerSlot {
    public void onTake(Player a, ItemStack b) {}
    public void collectInto(ArrayList arg) {}
    public SpriteHolder getHolder() { return null; }
    public Object getX() { return null; }
    public Object getY() { return null; }
    public boolean getHasStack() { return false; }
    public float slotNumber;
    public float xDisplayPosition;
    public float yDisplayPosition;
}
