// Stand-in for a creature with folding wings: the fold amount now and on the last tick.
package unnamed;

public class WingEntity extends LivingEntity {
	public float wingFold;
	public float prevWingFold;

	public WingEntity(World world) {
		super(world);
	}
}
