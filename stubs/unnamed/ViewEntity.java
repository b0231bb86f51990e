// Stand-in for the entity the view is rendered from, as a particle's draw call receives it.
package unnamed;

public class ViewEntity extends Entity2 {
	public ViewEntity(World world) {
		super(world);
	}
}
