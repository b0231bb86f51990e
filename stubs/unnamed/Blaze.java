// Stand-in for the blaze creature under the name its renderer uses; it is the blaze entity.
package unnamed;

public class Blaze extends BlazeEntity {
	public Blaze(World world) {
		super(world);
	}
}
