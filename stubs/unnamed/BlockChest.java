// Stand-in for the game's chest block.
package unnamed;

public class BlockChest extends Block {
    public BlockChest(Material material) {
        super(material);
    }
}
