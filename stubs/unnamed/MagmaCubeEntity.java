// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
package unnamed;

// Changed for the renderers: its slices fold by the amounts a WingEntity keeps, which its renderer's model reads.
public class MagmaCubeEntity extends WingEntity {
	public MagmaCubeEntity(World world) {
		super(world);
	}
}
