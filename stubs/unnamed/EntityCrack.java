// Stand-in for the entity a crack effect leaves behind: its age can be set.
package unnamed;

public class EntityCrack extends Entity {
	public EntityCrack(World world) {
		super(world);
	}

	public void setAge(int age) {
		this.particleAge = age;
	}
}
