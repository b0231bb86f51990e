// Stand-in for the packet that shows a scoreboard item in a display slot: keeps the slot and the item.
package unnamed;

public class IndexedEntryPacket implements Packet {
    private int index;
    private ItemStack item;

    public IndexedEntryPacket(int index, ItemStack item) {
        this.index = index;
        this.item = item;
    }
}
