// Stand-in for one kind of the game's creatures, the bat: an ambient creature (as AmbientEntity says), adding nothing.
package unnamed;

public class BatEntity extends AmbientEntity {
	public BatEntity(World world) {
		super(world);
	}
}
