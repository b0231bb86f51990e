// Stand-in for the entity the scaled box shape makes.
package unnamed;

public class ScaledBoxEntity extends ShapeEntity {
	public ScaledBoxEntity(BaseLevel world, double x, double y, double z) {
		super(world, x, y, z);
	}
}
