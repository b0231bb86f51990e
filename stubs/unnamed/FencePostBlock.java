package unnamed;

// Stand-in for the fence block kind that keeps the plain cutout layer; it is a block.
public class FencePostBlock extends Block {
	public FencePostBlock(Material material) {
		super(material);
	}
}
