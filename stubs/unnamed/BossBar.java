package unnamed;

// Stand-in for an item lying in the world.
// An entity the client world keeps under its id (the id lookup holds Entity).
// The dropped item the tracker sends as one (DroppedItemEntity) and the client's
// dynamic light looks for (DroppedItem).
public class BossBar extends DroppedItem {
    public BossBar(World worldIn) {
        super(worldIn);
    }

    public BossBar(BaseLevel worldIn) {
        super(worldIn);
    }

    // The stack this item entity holds, who dropped it, and its pickup and despawn flags (for the item-entity callers).
    private String owner;
    private int pickupDelay;
    private boolean noDespawn;

    // The stack lies in the data watcher at 10, where the client's dynamic light reads
    // it and the server's metadata packet carries it to the client's item.
    public ItemStack getEntityItem() {
        return getDataWatcher().getItemStack(10);
    }

    public void setEntityItemStack(ItemStack stack) {
        getDataWatcher().updateObject(10, stack);
    }

    public String getOwner() {
        return this.owner;
    }

    // The name of the player who dropped it, which a player's drop sets.
    public void setOwner(String owner) {
        this.owner = owner;
    }

    public boolean isPickupDelayed() {
        return this.pickupDelay > 0;
    }

    public void setPickupDelay(int ticks) {
        this.pickupDelay = ticks;
    }

    public void setNoDespawn() {
        this.noDespawn = true;
    }
}
