// Stand-in for a lightning bolt entity: keeps the seed its shape is drawn from.
package unnamed;

public class LightningEntity extends Entity2 {
	public long seed;

	public LightningEntity(World world) {
		super(world);
	}
}
