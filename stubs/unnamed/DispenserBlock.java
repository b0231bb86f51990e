// Stand-in for the game's dispenser block.
package unnamed;

public class DispenserBlock extends Block {
    public DispenserBlock(Material material) {
        super(material);
    }
}
