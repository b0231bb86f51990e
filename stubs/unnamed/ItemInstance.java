// Stand-in for a game value one caller group names this way.
package unnamed;

public interface ItemInstance {
    public boolean getValue(PropertyInteger arg) { return false; }
    public Block getBlock() { return null; }
}
