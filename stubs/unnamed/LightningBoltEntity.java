// Stand-in for the lightning bolt entity under the name the dispatcher uses; it is a LightningEntity.
package unnamed;

public class LightningBoltEntity extends LightningEntity {
	public LightningBoltEntity(World world) {
		super(world);
	}
}
