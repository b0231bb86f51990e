/*
 * Spawn table that empties all four inherited entry lists and then fills only entriesA with three
 * SpawnEntry2 records.
 */
package unnamed;

public class SpawnTableRegistry extends SpawnTableBase {
	

	private static final String CLASS_ID = "CL_00000173";
	
	public SpawnTableRegistry(final int defaultInstance) {
		super(defaultInstance);
		// Clearing first drops anything the superclass constructor added.
		entriesA.clear();
		entriesB.clear();
		entriesC.clear();
		entriesD.clear();
		entriesA.add(new SpawnEntry2(FirstEntity.class, 50, 4, 4));
		entriesA.add(new SpawnEntry2(SecondEntity.class, 100, 4, 4));
		entriesA.add(new SpawnEntry2(ThirdEntity.class, 1, 4, 4));
	}

}
