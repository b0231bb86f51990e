// Stand-in for one kind of the game's entities; adds nothing to an entity.
package unnamed;

public class XpOrbEntity extends Entity2 {
	public XpOrbEntity(World world) {
		super(world);
	}
}
