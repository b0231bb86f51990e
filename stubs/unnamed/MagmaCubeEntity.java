// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
package unnamed;

// Its slices fold by the amounts a WingEntity keeps, which its renderer's model reads.
// A mob, so it carries the marker of those sent to clients as mobs (CreatureEntity), as Creature does.
public class MagmaCubeEntity extends WingEntity implements CreatureEntity {
	public MagmaCubeEntity(World world) {
		super(world);
	}
}
