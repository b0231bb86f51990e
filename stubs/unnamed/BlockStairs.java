// Stand-in for the game's stairs block.
package unnamed;

public class BlockStairs extends Block {
    public BlockStairs(Material material) {
        super(material);
    }
}
