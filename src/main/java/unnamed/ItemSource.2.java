package unnamed;

/**
 * Per-player source: registers a player, finds their entry, lists names.
 */
public interface ItemSource {
	void registerListener(PlayerEntity player);

	NBTTagCompound findEntry(PlayerEntity player);

	String[] getNames();
}
