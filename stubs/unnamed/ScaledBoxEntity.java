// Stand-in for the entity the scaled box shape makes: the thrown experience bottle.
package unnamed;

public class ScaledBoxEntity extends EntityExpBottle implements ShapeEntity {
	public ScaledBoxEntity(BaseLevel world, double x, double y, double z) {
		super((World) world, x, y, z);
	}
}
