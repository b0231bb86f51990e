package unnamed;

// Stand-in for the blaze creature under the name its renderer uses; it is the blaze entity.
public class Blaze extends BlazeEntity {
	public Blaze(World world) {
		super(world);
	}
}
