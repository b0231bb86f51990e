// Stand-in for the piston base block: its facing and extended properties.
package unnamed;

public class PistonBaseBlock extends Block {
	public static final DirectionProperty FACING = DirectionProperty.create("facing");
	public static final BooleanProperty EXTENDED = BooleanProperty.create("extended");

	public PistonBaseBlock(Material material) {
		super(material);
	}
}
