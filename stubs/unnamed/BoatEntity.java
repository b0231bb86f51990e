// Stand-in for one kind of the game's entities; adds nothing to an entity.
package unnamed;

// The boat (Boat) under the name the render dispatcher keys it by.
public class BoatEntity extends Boat {
	public BoatEntity(BaseLevel world) {
		super(world);
	}
}
