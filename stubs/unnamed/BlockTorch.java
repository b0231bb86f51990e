// Stand-in for the game's torch block: only its facing property.
package unnamed;

public class BlockTorch extends Block {
    public static final PropertyDirection FACING = PropertyDirection.create("facing");

    public BlockTorch(Material material) {
        super(material);
    }
}
