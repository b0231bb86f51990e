// Stand-in for the game's container under another name.
package unnamed;

public abstract class Container extends SlotContainer {
    public int getSize() { return 0; }
    public ItemStack getStack(int arg) { return null; }
}
