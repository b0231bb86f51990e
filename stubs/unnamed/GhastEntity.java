// Stand-in for one kind of the game's creatures; adds nothing to a living entity.
// The ghast is the game's flying mob, so it is a first-commit EntityTravelBase (the base of a mob that
// moves without gravity) and its tick moves it through that base's travel.
package unnamed;

public class GhastEntity extends EntityTravelBase {
	public GhastEntity(World world) {
		super(world);
	}
}
