// Stand-in for the packet that updates or removes one scoreboard entry: keeps the entry, the name and the item.
package unnamed;

public class SingleEntryPacket implements Packet {
    private TrackedItemEntry entry;
    private String name;
    private ItemStack item;

    public SingleEntryPacket(TrackedItemEntry entry) {
        this.entry = entry;
        this.name = entry.getName();
        this.item = entry.getItem();
    }

    public SingleEntryPacket(String name) {
        this.name = name;
    }

    public SingleEntryPacket(String name, ItemStack item) {
        this.name = name;
        this.item = item;
    }
}
