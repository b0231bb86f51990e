// Stand-in for the piston head block: its head kind, facing and short-arm properties.
package unnamed;

public class PistonBlock extends Block {
	public static final EnumProperty FACING = EnumProperty.create("type", EnumFacing.class);
	public static final DirectionProperty DIRECTION = DirectionProperty.create("facing");
	public static final BooleanProperty EXTENDED = BooleanProperty.create("short");

	public PistonBlock(Material material) {
		super(material);
	}
}
