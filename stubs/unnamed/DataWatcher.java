// Stand-in for the game's entity data table: keeps values by id.
package unnamed;

public class DataWatcher {
    public boolean isDirty() { return false; }
    public ItemStack getItemStack(int arg) { return null; }
    public Object getAllEntries() { return null; }
}
