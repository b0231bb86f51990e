package unnamed;

// Stand-in for the game's fence block, told apart by its class.
public class BlockFence extends Block {
    public BlockFence(Material material) {
        super(material);
    }
}
