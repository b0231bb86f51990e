// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
package unnamed;

// A hostile mob (HostileMob), so the checks for a monster (the shared mob filter, a mob search) find it.
public class SkeletonEntity extends HostileMob {
	public SkeletonEntity(World world) {
		super(world);
	}

	// A skeleton is undead, so the wither's filter for living mobs that are not undead passes it by.
	public MobType getCreatureAttribute() { return MobType.UNDEAD; }
}
