// Stand-in for the entity a crack effect leaves behind: its age can be set.
package unnamed;

// The chick an egg hatches, the chicken the render dispatcher keys; its age is the ageable's.
public class EntityCrack extends ChickenEntity {
	public EntityCrack(World world) {
		super(world);
	}
}
