/*
 * A Runnable that, when run, calls remove on the owner's entries, passing the entry fixed at
 * construction.
 */
package unnamed;

/**
 * Removes an entry from its owner's entries.
 */
class RemoveEntryTask implements Runnable {

	private static final String CLASS_ID = "CL_00002461";
	
	final ListEntry entry;
	final EntryList owner;

	RemoveEntryTask(EntryList ownerIn, ListEntry entryIn) {
		this.owner = ownerIn;
		this.entry = entryIn;
	}

	@Override
	public void run() {
		owner.entries.remove(entry);
	}
}
