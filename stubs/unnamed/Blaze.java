// Stand-in for the blaze creature under the name its renderer uses; it is the blaze entity.
package unnamed;

// The blaze entity (the dispatcher's key for the blaze renderer) is this, so its renderer's cast holds.
public class Blaze extends HostileMob {
	public Blaze(World world) {
		super(world);
	}
}
