// Stand-in for an entity made by a shape behavior at a position.
package unnamed;

public class ShapeEntity extends Entity2 {
	public ShapeEntity(BaseLevel world, double x, double y, double z) {
		super(world);
		this.posX = x;
		this.posY = y;
		this.posZ = z;
	}
}
