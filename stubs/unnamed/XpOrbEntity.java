package unnamed;

// Stand-in for one kind of the game's entities; adds nothing to an entity.
public class XpOrbEntity extends Entity2 {
	public XpOrbEntity(World world) {
		super(world);
	}
}
