// Stand-in for the game's stairs block: a Block with a horizontal facing property.
package unnamed;

public class BlockStairs extends Block {
    public static final DirectionProperty FACING = DirectionProperty.create("facing");

    public BlockStairs(Material material) {
        super(material);
    }
}
