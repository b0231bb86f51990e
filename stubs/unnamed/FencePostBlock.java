// Stand-in for the fence block kind that keeps the plain cutout layer; it is a block.
package unnamed;

public class FencePostBlock extends Block {
	public FencePostBlock(Material material) {
		super(material);
	}
}
