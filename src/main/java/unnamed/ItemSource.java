/*
 * Operations a source of item stacks offers: container and world checks, stack lookups, size,
 * names and per-player entries.
 */
package unnamed;

public interface ItemSource {

    boolean canAccept(Container holder, World world);

    ItemStack getStack(Container holder);

    int getSize();

    ItemStack getDefaultStack();

    ItemStack[] getStacks(Container holder);

    void registerListener(PlayerEntity player);

    NBTTagCompound findEntry(PlayerEntity player);

    String[] getNames();
}
